package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import base.ItemSpinnerBinding;

/**
 * Binding holding a RecyclerView, a checkbox, a ViewPager2 and loginButton. loginButton is a
 * nested IncludedLayoutBinding, not a button view.
 */
public final class PagerListBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public final AppCompatCheckBox confirmAgeCheckBox;

    @NonNull
    public final IncludedLayoutBinding loginButton;

    @NonNull
    public final ViewPager2 bannerViewPager2;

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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
