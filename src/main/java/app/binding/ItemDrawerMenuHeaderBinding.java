/*
 * Wraps the item_drawer_menu_header layout, a LinearLayout with a single text view named textB, in
 * typed fields. The inflate overloads inflate it detached, optionally add it to the parent, and
 * call bind. bind builds the binding or throws when textB is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a header row of the drawer menu. Its views come from res/layout/item_drawer_menu_header.xml.
 */
public final class ItemDrawerMenuHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textB;

  public ItemDrawerMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textB) {
    this.rootView = rootView;
    this.textB = textB;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a header row with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the header root rather than a parent, which is what bind needs.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_drawer_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerMenuHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // With one required view, any break here means textB was not found under the root.
    missingId: {
      id = R.id.textB;
      MaterialTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemDrawerMenuHeaderBinding((LinearLayout) rootView, textB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
