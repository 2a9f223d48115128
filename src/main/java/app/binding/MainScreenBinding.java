package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import base.ItemSpinnerBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Screen-level binding. Two of its fields, navigationDrawerLayout and navigationDrawerView, are
 * bindings for nested layouts rather than plain views.
 */
public final class MainScreenBinding implements ItemSpinnerBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final DrawerLayout mainDrawerLayout;

    @NonNull
    public final ListItemMediaBinding navigationDrawerLayout;

    @NonNull
    public final ConstraintRowBinding navigationDrawerView;

    /**
     * The nested bindings are passed in already built, so they must be created before this
     * constructor runs.
     */
    public MainScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavView,
            @NonNull DrawerLayout mainDrawerLayout, @NonNull ListItemMediaBinding navigationDrawerLayout,
            @NonNull ConstraintRowBinding navigationDrawerView) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
        this.mainDrawerLayout = mainDrawerLayout;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.navigationDrawerView = navigationDrawerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
