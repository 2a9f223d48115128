/*
 * Inflates the view_image_text layout and binds a divider View, a MaterialTextView and an
 * ImageView under a LinearLayout root. inflate() passes the new tree to bind(), which finds each
 * child by id. It builds the binding when all three exist and otherwise throws naming the first
 * missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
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
 * Linear Layout + View + Material Text View + ImageView
 */
public final class ViewImageTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as plain View, so any view class under the divider id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final ImageView imageView;

    public ViewImageTextBinding(
            @NonNull LinearLayout root,
            @NonNull View divider,
            @NonNull MaterialTextView textView,
            @NonNull ImageView imageView) {
        this.root = root;
        this.divider = divider;
        this.textView = textView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot false keeps the result as the
        // layout root for bind().
        View root = inflater.inflate(R.layout.view_image_text, parent, false);
        // Attached after inflation; a true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageTextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups go divider, textView, imageView; the first null one leaves the block, so its id
        // is the one named.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout.
            return new ViewImageTextBinding((LinearLayout) rootView, divider, textView, imageView);
        }
        // getResourceName turns the failing id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
