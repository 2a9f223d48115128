/*
 * View binding for the main layout: a RelativeLayout root holding the drawer and two included
 * layouts, each of which gets its own nested binding. bind finds the drawer, then each include's
 * root view, binding that view with ListItemMediaBinding or ConstraintRowBinding before moving on.
 * The first id not found ends the search with a NullPointerException naming it. inflate creates
 * the view detached and attaches it to the parent itself when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;

/**
 * Binding for the main screen: the drawer and the drawer menu it holds. Its views come from res/layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListItemMediaBinding drawerLayoutView;

  @NonNull
  public final ConstraintRowBinding toolbarLayout;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ListItemMediaBinding drawerLayoutView, @NonNull ConstraintRowBinding toolbarLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutView = drawerLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      // The field is called drawerLayout, but the id looked up is R.id.drawer.
      id = R.id.drawer;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayoutView;
      View drawerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before toolbarLayout is looked up, so any failure inside it surfaces
      // before that lookup.
      ListItemMediaBinding binding_drawerLayoutView = ListItemMediaBinding.bind(drawerLayoutView);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ConstraintRowBinding binding_toolbarLayout = ConstraintRowBinding.bind(toolbarLayout);

      // rootView is cast to RelativeLayout; a layout with any other root type fails here.
      return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout, binding_drawerLayoutView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
