/*
 * Binds the constraint_row layout, whose ConstraintLayout root holds a LinearLayout, a nested
 * ConstraintLayout and two texts. bind finds the four children under the ids drawerLayout,
 * messageCenterLayout, verifyTextView and searchText and passes them to the constructor. The
 * constructor stores each child twice: under a generic name and under the name matching its id.
 * Code may use either name, because the two are always the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ConstraintRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;
  /**
   * Each of these four aliases is assigned in the constructor from a generic field above:
   * drawerLayout from container, messageCenterLayout from content, verifyTextView from title and
   * searchText from subtitle.
   */
  @NonNull public final LinearLayout drawerLayout;
  @NonNull public final ConstraintLayout messageCenterLayout;
  @NonNull public final MaterialTextView verifyTextView;
  @NonNull public final MaterialTextView searchText;

  public ConstraintRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout content,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
    this.drawerLayout = container;
    this.messageCenterLayout = content;
    this.verifyTextView = title;
    this.searchText = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to shape layout params; the row is attached separately below so that
    // bind gets the row and not the parent.
    View root = inflater.inflate(R.layout.constraint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups run in a fixed order and the first failure wins: if both verifyTextView and
    // searchText are absent, the message names verifyTextView.
    missingId: {
      id = R.id.drawerLayout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.messageCenterLayout;
      ConstraintLayout messageCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterLayout == null) {
        break missingId;
      }

      id = R.id.verifyTextView;
      MaterialTextView verifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTextView == null) {
        break missingId;
      }

      id = R.id.searchText;
      MaterialTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The argument order must match the constructor: container, content, title, subtitle.
      return new ConstraintRowBinding((ConstraintLayout) rootView, drawerLayout, messageCenterLayout, verifyTextView, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
