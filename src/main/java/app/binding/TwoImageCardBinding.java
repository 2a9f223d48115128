/*
 * Binds a ConstraintLayout with two SimpleDraweeViews, a MaterialCardView and a MaterialTextView.
 * inflate builds R.layout.item_deposit_tab_text and passes its root to bind. bind checks
 * leftImage, rightImage, card and text in order and throws a NullPointerException naming the first
 * missing id. Each child is stored under two field names that point to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TwoImageCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The image with id leftImage, shared with the leftImage field.
     */
    @NonNull
    public final SimpleDraweeView demoImageView;

    /**
     * The image with id rightImage, shared with the rightImage field.
     */
    @NonNull
    public final SimpleDraweeView demoImageView2;

    /**
     * The MaterialCardView with id card, shared with card.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * The MaterialTextView with id text, shared with text.
     */
    @NonNull
    public final MaterialTextView demoTextView;
    @NonNull public final SimpleDraweeView leftImage;
    @NonNull public final SimpleDraweeView rightImage;
    @NonNull public final MaterialCardView card;
    @NonNull public final MaterialTextView text;

    /**
     * The two images share a type, so their order in the call decides which is left and which is
     * right, and a swap would still compile.
     */
    public TwoImageCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView demoImageView, @NonNull SimpleDraweeView demoImageView2,
            @NonNull MaterialCardView cardView, @NonNull MaterialTextView demoTextView) {
        this.rootView = rootView;
        this.demoImageView = demoImageView;
        this.demoImageView2 = demoImageView2;
        this.cardView = cardView;
        this.demoTextView = demoTextView;
        this.leftImage = demoImageView;
        this.rightImage = demoImageView2;
        this.card = cardView;
        this.text = demoTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static TwoImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's own root. The parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_deposit_tab_text, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Each failed lookup leaves the block through break and reaches the single throw, with id
        // naming it.
        missingId: {
            id = R.id.leftImage;
            SimpleDraweeView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightImage;
            SimpleDraweeView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. The images are passed left then right,
            // matching the constructor.
            return new TwoImageCardBinding((ConstraintLayout) rootView, leftImage, rightImage, card, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
