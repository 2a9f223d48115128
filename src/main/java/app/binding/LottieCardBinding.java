package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Linear Layout + Constraint Layout + ImageView + Material Text View + Lottie Animation View + Constraint Layout + Constraint Layout + Constraint Layout + Constraint Layout
 */
public final class LottieCardBinding implements a_2 {
    /**
     * root is a LinearLayout while container is a ConstraintLayout. a() returns root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * Typed as LottieAnimationView so its animation API is reachable without a cast.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;

    /**
     * The four trailing ConstraintLayouts map in order to firstLayout through fourthLayout. They
     * share a type with container, so a swap compiles unnoticed.
     */
    public LottieCardBinding(
            @NonNull LinearLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ImageView imageView,
            @NonNull MaterialTextView titleText,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

    @NonNull
    @Override
    public View a() {
        return root;
    }
}
