/*
 * Binds the card_item layout, giving typed access to two cards, a title and a description text, a
 * name text, an icon and an image view. inflate creates the layout detached, optionally adds it to
 * a parent, then hands the root to bind. bind looks up seven children by id one after another.
 * Once every one is found it casts the root to LinearLayout and builds the binding; the first
 * failed lookup ends the process with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class CardItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final SimpleDraweeView imageView;
    /**
     * A plain TextView rather than a MaterialTextView, and bind's lookup for nameText is typed to
     * match.
     */
    @NonNull public final TextView nameText;
    @NonNull public final ImageView iconImage;
    @NonNull public final MaterialCardView secondCard;
    @NonNull public final MaterialTextView descriptionText;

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

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching by hand after inflating keeps the inflated view as the root; if the inflater
        // were told to attach, it would return the parent instead.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // The labelled block replaces nested ifs: each missing view breaks out to the shared
        // throw, and only a full pass reaches the return.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageView;
            // ViewBindings.findChildViewById searches the root's descendants, so the image may sit
            // anywhere below the root, but the root itself is never matched.
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.secondCard;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The arguments follow the lookup order, which matches the constructor's parameter
            // order one field at a time.
            return new CardItemBinding((LinearLayout) rootView, cardView, titleText, imageView, nameText, iconImage, secondCard, descriptionText);
        }
        // Reached only through a break, so id is the lookup that just failed; for example, if
        // nameText is absent, the message names the nameText resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
