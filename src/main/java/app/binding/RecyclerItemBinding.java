package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a root LinearLayout and the RecyclerView inside it, both fixed at construction.
 */
public final class RecyclerItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final RecyclerView recyclerView;

    public RecyclerItemBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root layout rather than the RecyclerView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
