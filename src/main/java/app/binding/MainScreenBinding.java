/*
 * Binds a RelativeLayout screen with a BottomNavigationView, a DrawerLayout and four included
 * layouts, each wrapped in its own binding class. inflate builds R.layout.activity_main and hands
 * the root to bind. bind looks up six children in order, wraps the included ones through
 * ListItemMediaBinding, ConstraintRowBinding, QuadLayoutBinding and ListBinding, and throws a
 * NullPointerException naming the first missing id. Several views and bindings are stored under
 * two or three field names that all point to one object.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * bottomNavView, bottomNavigationBarView and bottomNavigationView are one
     * BottomNavigationView, so a listener set through any of them is set on that one view.
     */
    @NonNull
    public final BottomNavigationView bottomNavView;

    /**
     * mainDrawerLayout, drawer and drawerLayout are one DrawerLayout.
     */
    @NonNull
    public final DrawerLayout mainDrawerLayout;

    /**
     * A ListItemMediaBinding, not a View, built from the view with id drawerLayoutView.
     * headerLayout and drawerLayoutView hold the same binding.
     */
    @NonNull
    public final ListItemMediaBinding navigationDrawerLayout;

    /**
     * The ConstraintRowBinding built from the view with id toolbarLayout, also stored as
     * toolbarLayout.
     */
    @NonNull
    public final ConstraintRowBinding navigationDrawerView;
    @NonNull public final BottomNavigationView bottomNavigationBarView;
    @NonNull public final DrawerLayout drawer;
    @NonNull public final ListItemMediaBinding drawerLayoutView;
    @NonNull public final ConstraintRowBinding toolbarLayout;
    /**
     * firstPage and secondPage exist only under these names and come from QuadLayoutBinding.bind
     * and ListBinding.bind.
     */
    @NonNull public final QuadLayoutBinding firstPage;
    @NonNull public final ListBinding secondPage;
    @NonNull public final BottomNavigationView bottomNavigationView;
    @NonNull public final ListItemMediaBinding headerLayout;
    @NonNull public final DrawerLayout drawerLayout;

    /**
     * The four binding parameters are of different types, so a misordered call fails to compile.
     * The two view parameters also differ in type.
     */
    public MainScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavView,
            @NonNull DrawerLayout mainDrawerLayout, @NonNull ListItemMediaBinding navigationDrawerLayout,
            @NonNull ConstraintRowBinding navigationDrawerView,
            @NonNull QuadLayoutBinding firstPage, @NonNull ListBinding secondPage) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
        this.mainDrawerLayout = mainDrawerLayout;
        this.navigationDrawerLayout = navigationDrawerLayout;
        this.navigationDrawerView = navigationDrawerView;
        this.bottomNavigationBarView = bottomNavView;
        this.drawer = mainDrawerLayout;
        this.drawerLayoutView = navigationDrawerLayout;
        this.toolbarLayout = navigationDrawerView;
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.bottomNavigationView = bottomNavView;
        this.headerLayout = navigationDrawerLayout;
        this.drawerLayout = mainDrawerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the screen's own root. The parent, when present,
        // supplies only the layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // The labeled block routes every failed lookup to one throw below, with id naming the
        // check that failed.
        missingId: {
            id = R.id.bottomNavigationBarView;
            BottomNavigationView bottomNavigationBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationBarView == null) {
                break missingId;
            }

            id = R.id.drawer;
            DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.drawerLayoutView;
            // Looked up as a plain View because only the binding wrapped around it is kept.
            View drawerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutView == null) {
                break missingId;
            }
            // Each include is wrapped right after it is found, before the next id is checked.
            ListItemMediaBinding binding_drawerLayoutView = ListItemMediaBinding.bind(drawerLayoutView);

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ConstraintRowBinding binding_toolbarLayout = ConstraintRowBinding.bind(toolbarLayout);

            id = R.id.firstPage;
            View firstPage = ViewBindings.findChildViewById(rootView, id);
            if (firstPage == null) {
                break missingId;
            }
            QuadLayoutBinding binding_firstPage = QuadLayoutBinding.bind(firstPage);

            id = R.id.secondPage;
            View secondPage = ViewBindings.findChildViewById(rootView, id);
            if (secondPage == null) {
                break missingId;
            }
            ListBinding binding_secondPage = ListBinding.bind(secondPage);

            // The cast requires a RelativeLayout root. The bindings go in the order the
            // constructor declares them.
            return new MainScreenBinding((RelativeLayout) rootView, bottomNavigationBarView, drawer, binding_drawerLayoutView, binding_toolbarLayout, binding_firstPage, binding_secondPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
