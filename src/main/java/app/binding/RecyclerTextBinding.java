package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a RecyclerView and a text view under a LinearLayout root, all set once at construction.
 */
public final class RecyclerTextBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final MaterialTextView textView;

    public RecyclerTextBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
                                 @NonNull MaterialTextView textView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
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
