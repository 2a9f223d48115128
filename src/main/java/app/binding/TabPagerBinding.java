package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import i2.a_2;

/**
 * Linear Layout + Tab Layout + ViewPager2
 */
public final class TabPagerBinding implements a_2 {
    /**
     * Final, and set once from the first constructor argument.
     */
    @NonNull
    public final LinearLayout root;

    public TabPagerBinding(
            @NonNull LinearLayout root,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
    }

    /**
     * Returns that same root instance on every call.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
