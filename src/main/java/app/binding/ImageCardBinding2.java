package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ItemSpinnerBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding with a single image view under a ConstraintLayout root. Both references are final and
 * are never reassigned.
 */
public final class ImageCardBinding2 implements ItemSpinnerBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView bannerImageView;

    public ImageCardBinding2(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView bannerImageView) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
