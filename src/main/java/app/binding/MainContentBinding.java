package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. All fields
 * are non-null and never change after construction.
 */
public final class MainContentBinding implements ItemSpinnerBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final ImageView iconImage;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final MaterialButton button;
    @NonNull public final LinearLayout detailLayout;
    @NonNull public final MaterialCardView firstCard;
    @NonNull public final MaterialCardView secondCard;
    @NonNull public final ConstraintLayout bannerLayout;
    @NonNull public final SimpleDraweeView firstImage;
    @NonNull public final SimpleDraweeView secondImage;
    @NonNull public final LinearLayout listLayout;
    @NonNull public final RecyclerView listView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final RecyclerView gridView;

    /**
     * Arguments are positional, and several share a type: many LinearLayouts, two
     * MaterialCardViews, two SimpleDraweeViews and several RecyclerViews. Swapping two of the same
     * type still compiles but binds the wrong view, so keep the order matched to the call site.
     */
    public MainContentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout headerLayout,
                                @NonNull RecyclerView listView, @NonNull LinearLayout contentLayout,
                                @NonNull ImageView iconImage, @NonNull LinearLayout footerLayout,
                                @NonNull MaterialButton button, @NonNull LinearLayout detailLayout,
                                @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
                                @NonNull ConstraintLayout bannerLayout, @NonNull SimpleDraweeView firstImage,
                                @NonNull SimpleDraweeView secondImage, @NonNull LinearLayout listLayout,
                                @NonNull RecyclerView listView2, @NonNull MaterialTextView titleText,
                                @NonNull LinearLayout bottomLayout, @NonNull RecyclerView gridView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.button = button;
        this.detailLayout = detailLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.bannerLayout = bannerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.listLayout = listLayout;
        this.listView = listView2;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.gridView = gridView;
    }

    /**
     * Returns the ConstraintLayout root, typed as View for the interface.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
