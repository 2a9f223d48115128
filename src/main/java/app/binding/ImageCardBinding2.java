/*
 * Binds a ConstraintLayout whose one required child is a SimpleDraweeView with id imageView. That
 * child is kept under both bannerImageView and imageView. inflate builds R.layout.image_card2 and
 * hands the root to bind. bind throws a NullPointerException carrying the resource name when the
 * child is absent.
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

public final class ImageCardBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView bannerImageView;
    /**
     * The same object as bannerImageView. An image loaded through either name shows in one view.
     */
    @NonNull public final SimpleDraweeView imageView;

    public ImageCardBinding2(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView bannerImageView) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.imageView = bannerImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Yields a root not attached to anything, with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only shapes the layout parameters here. Attaching waits for the
        // following check, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.image_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding2 bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.imageView;
            // Finds the child by id beneath rootView and yields null if nothing matches.
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the inflated root is not a ConstraintLayout.
            return new ImageCardBinding2((ConstraintLayout) rootView, imageView);
        }
        // Reached only through the break. id still holds R.id.imageView, turned into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
