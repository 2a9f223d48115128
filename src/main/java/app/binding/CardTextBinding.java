/*
 * Binds the card_text layout, whose root is a MaterialCardView holding one text view. bind finds
 * that text view under categoryTextView, and both text fields point at it. A missing view raises a
 * NullPointerException naming the id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class CardTextBinding implements ViewBinding {
    @NonNull public final MaterialCardView root;
    @NonNull public final MaterialTextView textView;
    /**
     * A second name for the same view as textView.
     */
    @NonNull public final MaterialTextView categoryTextView;

    public CardTextBinding(@NonNull MaterialCardView root, @NonNull MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
        this.categoryTextView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to parent only when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.categoryTextView;
            MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            // The root must be a MaterialCardView for this cast to succeed; the constructor then
            // stores the single text view under both field names.
            return new CardTextBinding((MaterialCardView) rootView, categoryTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
