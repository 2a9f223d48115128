/*
 * Holds a LinearLayout root with two MaterialButtons, a SimpleDraweeView and a MaterialTextView,
 * all handed in by the caller. With no inflate or bind, building it means supplying each view
 * already found, and getRoot() returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 *  LinearLayout + MaterialButton + Simple Drawee View + MaterialButton + MaterialTextView
 */
public final class ImageButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton firstButton;
    /**
     * Typed as SimpleDraweeView, not android.widget.ImageView.
     */
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialTextView textView;

    /**
     * Stores each argument once; firstButton and secondButton share a type, so swapping them
     * compiles but swaps the fields.
     */
    public ImageButtonsBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton firstButton,
            @NonNull SimpleDraweeView imageView,
            @NonNull MaterialButton secondButton,
            @NonNull MaterialTextView textView) {
        this.root = root;
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
