/*
 * Inflates the four_text layout and binds four MaterialTextViews, firstText through fourthText,
 * beneath a LinearLayout root. inflate() hands the new tree to bind(), which looks each text view
 * up by id. It builds the binding when all four exist and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  LinearLayout + Material Text View + Material Text View + Material Text View + Material Text View
 */
public final class FourTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    @NonNull
    public final MaterialTextView fourthText;

    public FourTextBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText,
            @NonNull MaterialTextView thirdText,
            @NonNull MaterialTextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false keeps the return value as the layout root; attaching here
        // would return the parent instead, which bind() would then treat as the root.
        View root = inflater.inflate(R.layout.four_text, parent, false);
        // Attaching is done by hand once the tree exists; a true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups go firstText, secondText, thirdText, fourthText. If secondText and fourthText
        // are both missing, the exception names secondText, since the block is left at the first
        // failure.
        missingId: {
            id = R.id.firstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthText;
            MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // Runs only when all four views were found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new FourTextBinding((LinearLayout) rootView, firstText, secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
