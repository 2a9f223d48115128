/*
 * Binds a LinearLayout that holds a RecyclerView, an AppCompatCheckBox, an included layout wrapped
 * by IncludedLayoutBinding, and a ViewPager2. inflate builds R.layout.pager_list and passes the
 * root to bind. bind checks four ids in order and throws a NullPointerException naming the first
 * missing one. Every child is stored under two field names, and the ViewPager2 under three, all
 * pointing at the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class PagerListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The RecyclerView with id announcementTabRecyclerView, shared with
     * announcementTabRecyclerView.
     */
    @NonNull
    public final RecyclerView menuRecyclerView;

    /**
     * The check box with id doNotShowAnnouncementCheckBox, shared with that field. Its checked
     * state reads the same through either name.
     */
    @NonNull
    public final AppCompatCheckBox confirmAgeCheckBox;

    /**
     * An IncludedLayoutBinding rather than a View, built from the view with id popupHeaderLayout.
     * popupHeaderLayout holds the same binding.
     */
    @NonNull
    public final IncludedLayoutBinding loginButton;

    /**
     * bannerViewPager2, viewPager and pager are one ViewPager2, so an adapter or page change made
     * through any name affects all three.
     */
    @NonNull
    public final ViewPager2 bannerViewPager2;
    @NonNull public final RecyclerView announcementTabRecyclerView;
    @NonNull public final AppCompatCheckBox doNotShowAnnouncementCheckBox;
    @NonNull public final IncludedLayoutBinding popupHeaderLayout;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ViewPager2 pager;

    /**
     * Each parameter has a distinct type, so a call with arguments out of order fails to compile.
     */
    public PagerListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView menuRecyclerView,
            @NonNull AppCompatCheckBox confirmAgeCheckBox,
            @NonNull IncludedLayoutBinding loginButton,
            @NonNull ViewPager2 bannerViewPager2) {
        this.rootView = rootView;
        this.menuRecyclerView = menuRecyclerView;
        this.confirmAgeCheckBox = confirmAgeCheckBox;
        this.loginButton = loginButton;
        this.bannerViewPager2 = bannerViewPager2;
        this.announcementTabRecyclerView = menuRecyclerView;
        this.doNotShowAnnouncementCheckBox = confirmAgeCheckBox;
        this.popupHeaderLayout = loginButton;
        this.viewPager = bannerViewPager2;
        this.pager = bannerViewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static PagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root. A non-null parent just
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.pager_list, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.announcementTabRecyclerView;
            RecyclerView announcementTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (announcementTabRecyclerView == null) {
                break missingId;
            }

            id = R.id.doNotShowAnnouncementCheckBox;
            AppCompatCheckBox doNotShowAnnouncementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (doNotShowAnnouncementCheckBox == null) {
                break missingId;
            }

            id = R.id.popupHeaderLayout;
            // Looked up as a plain View because only its IncludedLayoutBinding wrapper is kept.
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            // The include is wrapped before the ViewPager2 lookup, so the sequence stays in
            // constructor order.
            IncludedLayoutBinding binding_popupHeaderLayout = IncludedLayoutBinding.bind(popupHeaderLayout);

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The arguments are passed in the constructor's
            // order.
            return new PagerListBinding((LinearLayout) rootView, announcementTabRecyclerView, doNotShowAnnouncementCheckBox, binding_popupHeaderLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
