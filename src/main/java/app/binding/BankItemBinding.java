/*
 * Holds typed references to the views of the item_bank layout, so callers reach them through
 * fields instead of repeated lookups. inflate inflates the layout without attaching it, then looks
 * up each required child by id in a fixed order. When every lookup succeeds it casts the inflated
 * root to LinearLayout and builds the binding; when one fails it throws a NullPointerException
 * naming that id's resource. Fields are set once in the constructor and getRoot hands back the
 * inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.twentyseven9.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView bankAccNoText;
    @NonNull public final MaterialTextView bankHolderText;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final SimpleDraweeView bankImage;

    public BankItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView bankAccNoText,
                             @NonNull MaterialTextView bankHolderText, @NonNull MaterialCardView cardView,
                             @NonNull SimpleDraweeView bankImage) {
        this.root = root;
        this.bankAccNoText = bankAccNoText;
        this.bankHolderText = bankHolderText;
        this.cardView = cardView;
        this.bankImage = bankImage;
    }

    /**
     * Passing false to the inflater means parent only supplies layout parameters, so the caller
     * must add the returned root to a container itself.
     */
    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bank, parent, false);

        // id follows the lookup in progress, so when a nested check fails the throw below can name
        // the view that was missing rather than give a generic error.
        int id = R.id.bankAccNoTextView;
        MaterialTextView bankAccNoText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.bankAccNoTextView);
        if (bankAccNoText != null) {
            id = R.id.bankHolderTextView;
            MaterialTextView bankHolderText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.bankHolderTextView);
            if (bankHolderText != null) {
                id = R.id.cardView;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardView);
                if (cardView != null) {
                    id = R.id.imageView;
                    SimpleDraweeView bankImage = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (bankImage != null) {
                        id = R.id.removeBankImageView;
                        ImageView removeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.removeBankImageView);
                        if (removeImage != null) {
                            // The root is cast to LinearLayout, so a layout whose top element is
                            // another type fails here with a ClassCastException rather than with
                            // the missing-view error.
                            return new BankItemBinding((LinearLayout) view, bankAccNoText, bankHolderText, cardView, bankImage);
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric id to its full package:type/entry name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
