package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds the root layout of one inflated item and its two text views. Every reference is final and
 * set once in the constructor.
 */
public final class TextPairItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;

    /**
     * titleText and subtitleText have the same type, so swapping them still compiles but binds
     * each field to the other view.
     */
    public TextPairItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView titleText,
                                 @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root layout given to the constructor, typed as a plain View as the interface
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
