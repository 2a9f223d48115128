/*
 * Inflates the constraint_image layout and binds an ImageView, a SimpleDraweeView and a
 * MaterialTextView beneath a ConstraintLayout root. Callers either call inflate(), which creates
 * the tree and then runs bind(), or pass an existing tree to bind(). Both paths end in the same
 * lookups and the same exception when a view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * Constraint Layout + Image View + Simple Drawee View + Material Text View
 */
public final class ConstraintImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    /**
     * A SimpleDraweeView, held apart from the plain ImageView in imageView; the two come from
     * different ids.
     */
    @NonNull
    public final SimpleDraweeView photoView;
    @NonNull
    public final MaterialTextView titleText;

    public ConstraintImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView imageView,
            @NonNull SimpleDraweeView photoView,
            @NonNull MaterialTextView titleText) {
        this.root = root;
        this.imageView = imageView;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params; with attachToRoot false the call
        // returns the inflated root itself.
        View root = inflater.inflate(R.layout.constraint_image, parent, false);
        // Attaching happens here, once inflation is done; a null parent with a true flag fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups run imageView, photoView, titleText; the first null one stops the block, and its
        // id is named in the NullPointerException below.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.photoView;
            SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new ConstraintImageBinding((ConstraintLayout) rootView, imageView, photoView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
