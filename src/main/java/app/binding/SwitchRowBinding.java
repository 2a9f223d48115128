/*
 * Binds the switch_row layout: a LinearLayout root with a SwitchCompat, a label text and an inner
 * LinearLayout. bind looks these up as switchButton, switchButtonLabel and switchButtonLayout, in
 * that order, and builds the binding; inflate reaches the same bind. The switch is stored twice,
 * as toggle and switchButton. The label and inner layout are stored only once, under their id
 * names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat toggle;
  /**
   * Alias of toggle, set from the same constructor argument.
   */
  @NonNull public final SwitchCompat switchButton;
  @NonNull public final MaterialTextView switchButtonLabel;
  @NonNull public final LinearLayout switchButtonLayout;

  /**
   * label and container are not kept under those names; they are stored in switchButtonLabel and
   * switchButtonLayout.
   */
  public SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull MaterialTextView label, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.switchButton = toggle;
    this.switchButtonLabel = label;
    this.switchButtonLayout = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only; attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchButtonLabel;
      MaterialTextView switchButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLabel == null) {
        break missingId;
      }

      id = R.id.switchButtonLayout;
      LinearLayout switchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonLayout == null) {
        break missingId;
      }

      // The argument order is switch, label, layout, matching the constructor's toggle, label,
      // container.
      return new SwitchRowBinding((LinearLayout) rootView, switchButton, switchButtonLabel, switchButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
