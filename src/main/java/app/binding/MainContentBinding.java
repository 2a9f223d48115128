/*
 * Binds the activity_deposit layout, a ConstraintLayout screen with header, content, detail, list
 * and bottom sections holding cards, images, buttons, text and RecyclerViews. bind walks the
 * required ids in a fixed order and throws a NullPointerException naming the first one absent. It
 * then casts the root to ConstraintLayout and passes the found views by position. The constructor
 * stores some views under two names; for example, the notice image is reachable as both iconImage
 * and importanceNoticeImageView. Three RecyclerView lookups feed four fields.
 */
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

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class MainContentBinding implements ViewBinding {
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
    /**
     * Filled from the listView lookup. It is a different RecyclerView from
     * depositOptionRecyclerView, even though the matching constructor parameters are named
     * listView and listView2.
     */
    @NonNull public final RecyclerView listView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final LinearLayout bottomLayout;
    /**
     * Same RecyclerView as typeOptionRecyclerView.
     */
    @NonNull public final RecyclerView gridView;
    /**
     * Same view as iconImage.
     */
    @NonNull public final ImageView importanceNoticeImageView;
    /**
     * Same layout as footerLayout.
     */
    @NonNull public final LinearLayout emptyLayout;
    /**
     * Same button as button.
     */
    @NonNull public final MaterialButton submitButton;
    /**
     * Same view as titleText.
     */
    @NonNull public final MaterialTextView infoTextView;
    /**
     * Holds the constructor's listView2 argument.
     */
    @NonNull public final RecyclerView depositOptionRecyclerView;
    @NonNull public final MaterialCardView typeOptionMoreBankCardView;
    @NonNull public final ConstraintLayout typeOptionMoreBankItemConstraintLayout;
    /**
     * Typed as a plain View, so any widget under this id is accepted without a narrower cast.
     */
    @NonNull public final View indicatorView;
    @NonNull public final RecyclerView typeOptionRecyclerView;

    /**
     * Parameter order differs from field order: listView comes third, right after headerLayout,
     * while listView2 sits much later, between listLayout and titleText. bind must keep these
     * positions.
     */
    public MainContentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout headerLayout,
                                @NonNull RecyclerView listView, @NonNull LinearLayout contentLayout,
                                @NonNull ImageView iconImage, @NonNull LinearLayout footerLayout,
                                @NonNull MaterialButton button, @NonNull LinearLayout detailLayout,
                                @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
                                @NonNull ConstraintLayout bannerLayout, @NonNull SimpleDraweeView firstImage,
                                @NonNull SimpleDraweeView secondImage, @NonNull LinearLayout listLayout,
                                @NonNull RecyclerView listView2, @NonNull MaterialTextView titleText,
                                @NonNull LinearLayout bottomLayout, @NonNull RecyclerView gridView,
                                @NonNull MaterialCardView typeOptionMoreBankCardView,
                                @NonNull ConstraintLayout typeOptionMoreBankItemConstraintLayout,
                                @NonNull View indicatorView) {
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
        this.listView = listView;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.gridView = gridView;
        this.importanceNoticeImageView = iconImage;
        this.emptyLayout = footerLayout;
        this.submitButton = button;
        this.infoTextView = titleText;
        this.depositOptionRecyclerView = listView2;
        this.typeOptionMoreBankCardView = typeOptionMoreBankCardView;
        this.typeOptionMoreBankItemConstraintLayout = typeOptionMoreBankItemConstraintLayout;
        this.indicatorView = indicatorView;
        this.typeOptionRecyclerView = gridView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached from parent; the explicit addView below is the only way the view gets
        // attached, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainContentBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // The order of these checks decides which id a failure reports when several views are
            // missing; for example, a layout lacking both submitButton and gridView reports
            // submitButton.
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.listView;
            // Searches every descendant of the root, so the lists may be nested inside other
            // sections.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.importanceNoticeImageView;
            ImageView importanceNoticeImageView = ViewBindings.findChildViewById(rootView, id);
            if (importanceNoticeImageView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.firstCard;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.secondCard;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.firstImage;
            SimpleDraweeView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            SimpleDraweeView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.depositOptionRecyclerView;
            RecyclerView depositOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (depositOptionRecyclerView == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            MaterialTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.gridView;
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.typeOptionMoreBankCardView;
            MaterialCardView typeOptionMoreBankCardView = ViewBindings.findChildViewById(rootView, id);
            if (typeOptionMoreBankCardView == null) {
                break missingId;
            }

            id = R.id.typeOptionMoreBankItemConstraintLayout;
            ConstraintLayout typeOptionMoreBankItemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeOptionMoreBankItemConstraintLayout == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            // A plain View lookup, so the generic call infers View and accepts any widget type
            // here.
            View indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            // Arguments line up with the constructor by position. importanceNoticeImageView
            // becomes iconImage, emptyLayout footerLayout, submitButton button,
            // depositOptionRecyclerView listView2 and infoTextView titleText. The constructor then
            // copies these into the matching named fields.
            return new MainContentBinding((ConstraintLayout) rootView, headerLayout, listView, contentLayout, importanceNoticeImageView, emptyLayout, submitButton, detailLayout, firstCard, secondCard, bannerLayout, firstImage, secondImage, listLayout, depositOptionRecyclerView, infoTextView, bottomLayout, gridView, typeOptionMoreBankCardView, typeOptionMoreBankItemConstraintLayout, indicatorView);
        }
        // Reached only through a break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
