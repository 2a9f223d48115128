/*
 * Gives typed access to the root LinearLayout of layout_tab_indicator; no child views are bound.
 * inflate builds the tree and passes it to bind, which only checks and casts the root.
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
 * Binding for the custom view of a banner tab indicator. Its views come from res/layout/layout_tab_indicator.xml.
 */
public final class LayoutTabIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutTabIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabIndicatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check catches a null root. Without it, the
    // cast and constructor would accept null and return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTabIndicatorBinding((LinearLayout) rootView);
  }
}
