package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ItemSpinnerBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TwoImageConstraintBinding implements ItemSpinnerBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imageView3;

    @NonNull
    public final SimpleDraweeView imageView4;

    /**
     * imageView3 and imageView4 share a type, so argument order alone decides which field receives
     * which view.
     */
    public TwoImageConstraintBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imageView3, @NonNull SimpleDraweeView imageView4) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
