package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a TabLayout and a ViewPager2 under a LinearLayout root. Linking the tabs to the pager is
 * left to the caller.
 */
public final class TabPagerBinding2 implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public TabPagerBinding2(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
                              @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root LinearLayout that contains both the tabs and the pager.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
