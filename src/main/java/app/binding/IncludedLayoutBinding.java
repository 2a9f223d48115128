/*
 * Wraps the close_title_dialog header, a RelativeLayout with a close icon and a title text view,
 * in typed fields. Both inflate overloads end in bind, which looks up each required child by id in
 * a fixed order. bind either builds the binding or throws, naming the first child it could not
 * find. HtmlBinding takes an instance of this class as its header.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the popup header with a close icon and a title, included in the dialogs. Its views come from res/layout/close_title_dialog.xml.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  public IncludedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImageView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so inflate returns the header
    // root itself rather than the parent, and bind gets that root. A non-null parent still
    // supplies layout params. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.close_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // A missing child breaks out of this block with id still holding that child's id, so control
    // skips the return and reaches the exception below.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new IncludedLayoutBinding((RelativeLayout) rootView, closeImageView, titleTextView);
    }
    // getResourceName returns the full resource name, for example package:id/titleTextView when
    // only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
