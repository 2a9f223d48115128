/*
 * Holds fixed references to a LinearLayout root, its title, value and description text views and
 * two cards, all supplied ready-made to the constructor; no inflation or lookup happens here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialCardView firstCard;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final MaterialCardView secondCard;
    @NonNull public final MaterialTextView descriptionText;

    public CardGridBinding(@NonNull LinearLayout root, @NonNull MaterialTextView titleText,
                             @NonNull MaterialCardView firstCard, @NonNull MaterialTextView valueText,
                             @NonNull MaterialCardView secondCard, @NonNull MaterialTextView descriptionText) {
        this.root = root;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.valueText = valueText;
        this.secondCard = secondCard;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
