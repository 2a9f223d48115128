/*
 * Binds a ConstraintLayout with two SimpleDraweeViews found under leftImage and rightImage, each
 * also stored under a second name. inflate builds R.layout.item_deposit_spinner and passes the
 * root to bind. bind throws a NullPointerException naming the first id it does not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TwoImageConstraintBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image with id leftImage, shared with the leftImage field.
     */
    @NonNull
    public final SimpleDraweeView imageView3;

    /**
     * The image with id rightImage, shared with the rightImage field.
     */
    @NonNull
    public final SimpleDraweeView imageView4;
    @NonNull public final SimpleDraweeView leftImage;
    @NonNull public final SimpleDraweeView rightImage;

    /**
     * Both images share a type, so the order of the arguments alone decides which becomes left and
     * which becomes right.
     */
    public TwoImageConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imageView3, @NonNull SimpleDraweeView imageView4) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.leftImage = imageView3;
        this.rightImage = imageView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static TwoImageConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's root. The parent only lends layout
        // parameters.
        View root = inflater.inflate(R.layout.item_deposit_spinner, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageConstraintBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.leftImage;
            SimpleDraweeView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            // Checked only after leftImage is found, so if both are absent the message names
            // leftImage.
            id = R.id.rightImage;
            SimpleDraweeView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new TwoImageConstraintBinding((ConstraintLayout) rootView, leftImage, rightImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
