package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a button and two text views under a LinearLayout root, all set once at construction.
 */
public final class ButtonTextBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton button;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;

    /**
     * titleText and subtitleText are adjacent arguments of the same type, so a swap compiles but
     * shows each text in the other's place.
     */
    public ButtonTextBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
                               @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the LinearLayout root that contains the button and both texts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
