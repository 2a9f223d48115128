package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Constraint Layout + Image View + Simple Drawee View + Material Text View
 */
public final class ConstraintImageBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A plain ImageView, unlike photoView.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleDraweeView photoView;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * SimpleDraweeView is a subclass of ImageView, so passing the two image arguments swapped
     * still compiles.
     */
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
    public View a() {
        return root;
    }
}
