package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ItemSpinnerBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a card with two image views and a text view. The root is the ConstraintLayout, not
 * cardView.
 */
public final class TwoImageCardBinding implements ItemSpinnerBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView demoImageView;

    @NonNull
    public final SimpleDraweeView demoImageView2;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView demoTextView;

    /**
     * demoImageView and demoImageView2 share a type, so the call-site order alone decides which
     * field each lands in.
     */
    public TwoImageCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView demoImageView, @NonNull SimpleDraweeView demoImageView2,
            @NonNull MaterialCardView cardView, @NonNull MaterialTextView demoTextView) {
        this.rootView = rootView;
        this.demoImageView = demoImageView;
        this.demoImageView2 = demoImageView2;
        this.cardView = cardView;
        this.demoTextView = demoTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
