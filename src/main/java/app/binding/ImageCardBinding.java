package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds two SimpleDraweeViews, a card, a text label and nested layouts under a ConstraintLayout
 * root. All are final.
 */
public final class ImageCardBinding implements ItemSpinnerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialCardView card;
    @NonNull public final SimpleDraweeView secondImage;
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final LinearLayout innerLayout;
    @NonNull public final MaterialTextView labelText;

    /**
     * imageView and secondImage share a type, and so do root and containerLayout. Swapping either
     * pair compiles silently, so keep the order matched to the call site.
     */
    public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView imageView,
                              @NonNull MaterialCardView card, @NonNull SimpleDraweeView secondImage,
                              @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout innerLayout,
                              @NonNull MaterialTextView labelText) {
        this.root = root;
        this.imageView = imageView;
        this.card = card;
        this.secondImage = secondImage;
        this.containerLayout = containerLayout;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
    }

    /**
     * Returns the outer ConstraintLayout, not containerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
