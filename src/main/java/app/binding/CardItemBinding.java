package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds the views of a card item: two cards, text views, a SimpleDraweeView and an icon. All are
 * non-null and final.
 */
public final class CardItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final TextView nameText;
    @NonNull public final ImageView iconImage;
    @NonNull public final MaterialCardView secondCard;
    @NonNull public final MaterialTextView descriptionText;

    /**
     * titleText and descriptionText share a type, and so do cardView and secondCard, so swapped
     * arguments compile. nameText is a plain TextView, not a MaterialTextView.
     */
    public CardItemBinding(@NonNull LinearLayout root, @NonNull MaterialCardView cardView,
                             @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView imageView,
                             @NonNull TextView nameText, @NonNull ImageView iconImage,
                             @NonNull MaterialCardView secondCard, @NonNull MaterialTextView descriptionText) {
        this.root = root;
        this.cardView = cardView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.secondCard = secondCard;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns the LinearLayout root that wraps both cards.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
