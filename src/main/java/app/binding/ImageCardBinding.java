/*
 * Binds the item_type_option_with_more layout, whose ConstraintLayout root holds two image views,
 * a card and a text row. bind resolves five children, then passes the root twice, once as root and
 * once as containerLayout, so several fields share widgets. If a child is not found, bind throws a
 * NullPointerException naming its id; otherwise every field is set once and stays fixed.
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

public final class ImageCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * Holds the constructor's secondImage argument, not its imageView argument; bind fills that
     * slot with the view found under imageView, so this field and that id agree.
     */
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialCardView card;
    /**
     * Same view as imageView.
     */
    @NonNull public final SimpleDraweeView secondImage;
    /**
     * Set from the root that bind passes a second time, and stored again as rootLayout.
     */
    @NonNull public final ConstraintLayout containerLayout;
    @NonNull public final LinearLayout innerLayout;
    @NonNull public final MaterialTextView labelText;
    /**
     * Holds the constructor's imageView argument, which bind fills with the view found under
     * floatImageView.
     */
    @NonNull public final SimpleDraweeView floatImageView;
    /**
     * imageCardView, rootLayout, textLinearLayout and textView are second names for card,
     * containerLayout, innerLayout and labelText.
     */
    @NonNull public final MaterialCardView imageCardView;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final LinearLayout textLinearLayout;
    @NonNull public final MaterialTextView textView;

    public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView imageView,
                              @NonNull MaterialCardView card, @NonNull SimpleDraweeView secondImage,
                              @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout innerLayout,
                              @NonNull MaterialTextView labelText) {
        this.root = root;
        this.imageView = secondImage;
        this.card = card;
        this.secondImage = secondImage;
        this.containerLayout = containerLayout;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
        this.floatImageView = imageView;
        this.imageCardView = card;
        this.rootLayout = containerLayout;
        this.textLinearLayout = innerLayout;
        this.textView = labelText;
    }

    /**
     * Returns the outer ConstraintLayout, the same view as containerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root must be a ConstraintLayout, since bind casts it twice.
        View root = inflater.inflate(R.layout.item_type_option_with_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // Lookups stop at the first missing view; for example, with floatImageView present but
            // imageCardView absent, id is left at imageCardView and only that name is reported.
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

            // The root is passed twice, so containerLayout and rootLayout alias the view that
            // getRoot returns; no child lookup is made for them.
            return new ImageCardBinding((ConstraintLayout) rootView, floatImageView, imageCardView, imageView, (ConstraintLayout) rootView, textLinearLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
