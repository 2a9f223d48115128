/*
 * Binds the document_widget layout: a LinearLayout root with two texts. bind finds them by the ids
 * browseTextView and customTextTextView and builds the binding, and inflate ends in the same bind.
 * The view found as customTextTextView is also exposed as title. The browseTextView view is stored
 * only under that name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;
  @NonNull public final MaterialTextView customTextTextView;
  @NonNull public final MaterialTextView browseTextView;

  /**
   * The second parameter, label, is the browse text and the third, title, is the custom text. The
   * constructor keeps label only as browseTextView.
   */
  public TitleRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView label,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
    // customTextTextView and title are the same object.
    this.customTextTextView = title;
    this.browseTextView = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      // This is looked up first, so a layout missing both texts reports browseTextView.
      id = R.id.browseTextView;
      MaterialTextView browseTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseTextView == null) {
        break missingId;
      }

      id = R.id.customTextTextView;
      MaterialTextView customTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor: the browse text fills label and the custom text
      // fills title.
      return new TitleRowBinding((LinearLayout) rootView, browseTextView, customTextTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
