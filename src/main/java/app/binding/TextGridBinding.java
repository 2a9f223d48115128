package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds five text views and one SimpleDraweeView under a LinearLayout root, all final.
 */
public final class TextGridBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView textOne;
    @NonNull public final MaterialTextView textTwo;
    @NonNull public final MaterialTextView textThree;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialTextView textFour;
    @NonNull public final MaterialTextView textFive;

    /**
     * Five MaterialTextView arguments are told apart only by position. imageView sits between
     * textThree and textFour, so keep the call-site order exact.
     */
    public TextGridBinding(@NonNull LinearLayout root, @NonNull MaterialTextView textOne,
                             @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
                             @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView textFour,
                             @NonNull MaterialTextView textFive) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageView = imageView;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Returns the LinearLayout root that contains all five texts and the image.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
