package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * The root itself is a MaterialCardView holding one text view, so getRoot returns the card.
 */
public final class CardTextBinding implements ItemSpinnerBinding {
    @NonNull public final MaterialCardView root;
    @NonNull public final MaterialTextView textView;

    public CardTextBinding(@NonNull MaterialCardView root, @NonNull MaterialTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Returns the root card, typed as View for the interface.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
