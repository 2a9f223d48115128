/*
 * Binds the tab_pager2 layout, a LinearLayout holding a TabLayout and a ViewPager2. bind finds
 * tabLayout and then viewPager and throws a NullPointerException naming the first one missing. The
 * binding only holds references, so linking the tabs to the pager is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TabPagerBinding2 implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public TabPagerBinding2(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
                              @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own root; a true
        // attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.tab_pager2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding2 bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.tabLayout;
            // Checked before viewPager, so when both are missing the error names tabLayout.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and any other root type throws a
            // ClassCastException here.
            return new TabPagerBinding2((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
