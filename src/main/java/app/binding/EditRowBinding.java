/*
 * Binds the edit_row layout: a LinearLayout holding an EditText and a label text. Callers get an
 * instance from inflate or bind. bind requires both children, looked up by the ids input and
 * prefixText. The label is exposed under two names, label and prefixText.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class EditRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final MaterialTextView label;
  /**
   * Same object as label; the constructor assigns both fields from one argument.
   */
  @NonNull public final MaterialTextView prefixText;

  public EditRowBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
    this.prefixText = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static EditRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. Attaching here would make
    // inflate return parent, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.edit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.prefixText;
      MaterialTextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      // The view found under the id prefixText becomes the label field as well as prefixText.
      return new EditRowBinding((LinearLayout) rootView, input, prefixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
