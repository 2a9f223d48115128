package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a root LinearLayout with one SimpleDraweeView and one MaterialTextView, both final.
 */
public final class ImageTextItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialTextView textView;

    public ImageTextItemBinding(@NonNull LinearLayout root, @NonNull SimpleDraweeView imageView,
                                  @NonNull MaterialTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Returns the LinearLayout root rather than the image or text view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
