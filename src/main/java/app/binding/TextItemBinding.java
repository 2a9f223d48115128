package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a root LinearLayout and a single text view, set once at construction.
 */
public final class TextItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView textView;

    public TextItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Returns the LinearLayout root rather than the text view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
