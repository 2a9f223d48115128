package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a root LinearLayout and one inner LinearLayout as fields.
 */
public final class QuadLayoutBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout contentLayout;

    /**
     * All four arguments are LinearLayouts, so their order alone decides which view becomes root
     * and which becomes contentLayout.
     */
    public QuadLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                               @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the outer layout, not contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
