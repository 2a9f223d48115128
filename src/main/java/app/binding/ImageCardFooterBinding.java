/*
 * Binds the image_card_footer layout: a ConstraintLayout root with two image views, a card, and a
 * text inside a LinearLayout. The inflate overloads pass the new root to bind, which checks five
 * ids in order and throws a NullPointerException naming the first one that is absent. The
 * constructor stores most views under two names, so each such pair of fields points at one widget.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ImageCardFooterBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * Takes the constructor's secondImage argument, which bind fills with the view found under
     * imageView; secondImage is the same view.
     */
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialCardView card;
    @NonNull public final SimpleDraweeView secondImage;
    @NonNull public final LinearLayout layout;
    @NonNull public final MaterialTextView footerText;
    /**
     * The only field holding the constructor's imageView argument, which bind fills with the view
     * found under floatImageView.
     */
    @NonNull public final SimpleDraweeView floatImageView;
    /**
     * imageCardView, textLinearLayout and textView repeat card, layout and footerText.
     */
    @NonNull public final MaterialCardView imageCardView;
    @NonNull public final LinearLayout textLinearLayout;
    @NonNull public final MaterialTextView textView;

    public ImageCardFooterBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView imageView,
                                    @NonNull MaterialCardView card, @NonNull SimpleDraweeView secondImage,
                                    @NonNull LinearLayout layout, @NonNull MaterialTextView footerText) {
        this.root = root;
        this.imageView = secondImage;
        this.card = card;
        this.secondImage = secondImage;
        this.layout = layout;
        this.footerText = footerText;
        this.floatImageView = imageView;
        this.imageCardView = card;
        this.textLinearLayout = layout;
        this.textView = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ImageCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching after inflation, rather than through the inflater, keeps the returned root as
        // the inflated view instead of the parent.
        View root = inflater.inflate(R.layout.image_card_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardFooterBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.floatImageView;
            SimpleDraweeView floatImageView = ViewBindings.findChildViewById(rootView, id);
            if (floatImageView == null) {
                break missingId;
            }

            id = R.id.imageCardView;
            MaterialCardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textLinearLayout;
            LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLinearLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Argument order carries meaning: floatImageView goes into the imageView parameter and
            // imageView into secondImage, so swapping them here would swap which widget each field
            // holds.
            return new ImageCardFooterBinding((ConstraintLayout) rootView, floatImageView, imageCardView, imageView, textLinearLayout, textView);
        }
        // Reached only through a break, so id is always the failed lookup, for example textView
        // when the label inside the text row is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
