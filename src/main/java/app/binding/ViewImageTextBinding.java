package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Linear Layout + View + Material Text View + ImageView
 */
public final class ViewImageTextBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final ImageView imageView;

    public ViewImageTextBinding(
            @NonNull LinearLayout root,
            @NonNull View divider,
            @NonNull MaterialTextView textView,
            @NonNull ImageView imageView) {
        this.root = root;
        this.divider = divider;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Returns root typed as View.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
