/*
 * View binding for the maintenance layout, whose only referenced view is its LinearLayout root.
 * inflate builds that view detached and adds it to the parent when asked, and bind then wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.R;

/**
 * Binding for the maintenance screen. Its views come from res/layout/activity_maintenance.xml.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMaintenanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is that a view was passed at all; null throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityMaintenanceBinding((LinearLayout) rootView);
  }
}
