package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *   Linear Layout + Material Card View + Image View + Material Text View + Progress Bar + Material Text View
 */
public final class CardProgressBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * Held separately from root. a() returns root, not this card.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * titleText and subtitleText share a type and sit fourth and sixth. Swapping them compiles
     * silently.
     */
    public CardProgressBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCardView card,
            @NonNull ImageView imageView,
            @NonNull MaterialTextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.card = card;
        this.imageView = imageView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the same root instance on every call.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
