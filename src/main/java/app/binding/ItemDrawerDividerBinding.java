/*
 * Wraps the item_drawer_divider layout, a LinearLayout with no children the code refers to. The
 * inflate overloads inflate it detached, optionally attach it, and call bind, which only checks
 * for null and casts the root.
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
 * Binding for a divider row of the drawer menu. Its views come from res/layout/item_drawer_divider.xml.
 */
public final class ItemDrawerDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDrawerDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a divider that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the divider root itself for bind; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_drawer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerDividerBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so the only failure checked is a null root, reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemDrawerDividerBinding((LinearLayout) rootView);
  }
}
