/*
 * Holds the views of a dialog header: a RelativeLayout root with a close image and a title text.
 * There is no inflate method, so the caller inflates the layout and passes its root to bind. The
 * title text is reachable under three names, titleTextView, title and titleText, and all three are
 * one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CloseTitleDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialTextView titleTextView;
  /**
   * title and titleText are both assigned from the titleTextView argument in the constructor.
   */
  @NonNull public final MaterialTextView title;
  @NonNull public final MaterialTextView titleText;

  public CloseTitleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.title = titleTextView;
    this.titleText = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CloseTitleDialogBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with the id of that child.
    int id;
    missingId: {
      id = R.id.closeImageView;
      // The explicit cast means the view declared under this id must be an ImageView, or the cast
      // throws.
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // This is checked only after the close image is found, so a layout missing both ids reports
      // closeImageView.
      id = R.id.titleTextView;
      MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CloseTitleDialogBinding((RelativeLayout) rootView, closeImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
