/*
 * Binds the two_text_row layout: a LinearLayout root with two texts. bind looks them up as
 * versionNumberTextView and versionDescriptionTextView. The constructor stores the first as both
 * first and versionNumberTextView, and the second as both second and versionDescriptionTextView.
 * inflate creates the row and ends in bind.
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

public final class TwoTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView first;

  @NonNull
  public final MaterialTextView second;
  /**
   * Aliases of first and second, assigned in the constructor.
   */
  @NonNull public final MaterialTextView versionNumberTextView;
  @NonNull public final MaterialTextView versionDescriptionTextView;

  /**
   * Both text parameters share a type, so passing them in reverse compiles and swaps which view
   * each name reaches.
   */
  public TwoTextRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView first,
      @NonNull MaterialTextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.versionNumberTextView = first;
    this.versionDescriptionTextView = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attaching; the row is added to parent afterwards so
    // that bind receives the row itself.
    View root = inflater.inflate(R.layout.two_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // If versionNumberTextView is present but versionDescriptionTextView is not, id holds the
    // second id when the block is left, and the message names that id.
    missingId: {
      id = R.id.versionNumberTextView;
      MaterialTextView versionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTextView == null) {
        break missingId;
      }

      id = R.id.versionDescriptionTextView;
      MaterialTextView versionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionDescriptionTextView == null) {
        break missingId;
      }

      return new TwoTextRowBinding((LinearLayout) rootView, versionNumberTextView, versionDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
