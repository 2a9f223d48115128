package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * The root itself is a MaterialTextView, so getRoot returns a text view and the layout has no
 * container.
 */
public final class TextPairBinding implements ItemSpinnerBinding {
    @NonNull public final MaterialTextView root;
    @NonNull public final MaterialTextView subtitleText;

    public TextPairBinding(@NonNull MaterialTextView root, @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root text view, which is a different view from subtitleText.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
