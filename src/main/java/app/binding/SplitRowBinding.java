/*
 * Binds the split_row layout: a LinearLayout root with one LinearLayout child found by the id
 * statusView. inflate builds the row and defers to bind. bind throws a NullPointerException naming
 * statusView when that child is absent. The child is stored as both side and statusView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SplitRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout side;
  /**
   * Same object as side, assigned from the one constructor argument.
   */
  @NonNull public final LinearLayout statusView;

  public SplitRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout side) {
    this.rootView = rootView;
    this.side = side;
    this.statusView = side;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SplitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_row, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the inflated row as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, just as its child is.
      return new SplitRowBinding((LinearLayout) rootView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
