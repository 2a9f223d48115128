package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a root LinearLayout and an ImageView. Both are final and set once.
 */
public final class ImageRecyclerBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView imageView;

    public ImageRecyclerBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
                                  @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Returns the root LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
