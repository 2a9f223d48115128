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
 * Holds two SimpleDraweeViews, a card, a layout and a footer text under a ConstraintLayout root.
 */
public final class ImageCardFooterBinding implements ItemSpinnerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialCardView card;
    @NonNull public final SimpleDraweeView secondImage;
    @NonNull public final LinearLayout layout;
    @NonNull public final MaterialTextView footerText;

    /**
     * imageView and secondImage share a type, so swapping them compiles but shows each image in
     * the other's place.
     */
    public ImageCardFooterBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView imageView,
                                    @NonNull MaterialCardView card, @NonNull SimpleDraweeView secondImage,
                                    @NonNull LinearLayout layout, @NonNull MaterialTextView footerText) {
        this.root = root;
        this.imageView = imageView;
        this.card = card;
        this.secondImage = secondImage;
        this.layout = layout;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout root rather than the card or the inner layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
