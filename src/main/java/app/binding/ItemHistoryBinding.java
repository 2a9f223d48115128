/*
 * Wraps the item_history layout, a LinearLayout row with four label text views placed top left,
 * top right, bottom left and bottom right, in typed fields. Both inflate overloads inflate
 * detached, optionally add the row to a parent, and hand the root to bind. bind looks up the four
 * labels in reading order: top row first, left before right. It returns a binding only when all
 * four are found; otherwise it throws, naming the first one missing.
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
 * Binding for one history row. Its views come from res/layout/item_history.xml.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView topLeftLabelTextView;

  @NonNull
  public final MaterialTextView topRightLabelTextView;

  @NonNull
  public final MaterialTextView bottomLeftLabelTextView;

  @NonNull
  public final MaterialTextView bottomRightLabelTextView;

  public ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView topLeftLabelTextView, @NonNull MaterialTextView topRightLabelTextView, @NonNull MaterialTextView bottomLeftLabelTextView, @NonNull MaterialTextView bottomRightLabelTextView) {
    this.rootView = rootView;
    this.topLeftLabelTextView = topLeftLabelTextView;
    this.topRightLabelTextView = topRightLabelTextView;
    this.bottomLeftLabelTextView = bottomLeftLabelTextView;
    this.bottomRightLabelTextView = bottomRightLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached history row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the row root as inflate's return value for bind, while a
    // given parent still sets the layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Each lookup breaks out of this block on null. For example, with the top labels present and
    // bottomLeftLabelTextView missing, id holds that label's id and bottomRightLabelTextView is
    // never searched.
    missingId: {
      id = R.id.topLeftLabelTextView;
      MaterialTextView topLeftLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLabelTextView == null) {
        break missingId;
      }

      id = R.id.topRightLabelTextView;
      MaterialTextView topRightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (topRightLabelTextView == null) {
        break missingId;
      }

      id = R.id.bottomLeftLabelTextView;
      MaterialTextView bottomLeftLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLabelTextView == null) {
        break missingId;
      }

      id = R.id.bottomRightLabelTextView;
      MaterialTextView bottomRightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLabelTextView == null) {
        break missingId;
      }

      // The four labels go to the constructor in the same order as the lookups; a root that is not
      // a LinearLayout throws ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, topLeftLabelTextView, topRightLabelTextView, bottomLeftLabelTextView, bottomRightLabelTextView);
    }
    // The resource name of the first missing label becomes part of the exception message, such as
    // package:id/bottomLeftLabelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
