/*
 * View binding for the about-us layout, holding typed references to the LinearLayout root, four
 * social image views and the description text. inflate always creates the view detached, adds it
 * to the parent itself when asked, and then calls bind. bind looks up each child by id in turn and
 * builds the binding only when all five are found. The first missing id ends the search with a
 * NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the about-us screen with its social links. Its views come from res/layout/about_us.xml.
 */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView instaImageView;

  @NonNull
  public final ImageView twitterImageView;

  @NonNull
  public final ImageView youtubeImageView;

  @NonNull
  public final MaterialTextView descriptionText;

  public AboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebookImageView, @NonNull ImageView instaImageView, @NonNull ImageView twitterImageView, @NonNull ImageView youtubeImageView, @NonNull MaterialTextView descriptionText) {
    this.rootView = rootView;
    this.facebookImageView = facebookImageView;
    this.instaImageView = instaImageView;
    this.twitterImageView = twitterImageView;
    this.youtubeImageView = youtubeImageView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // A labelled block: each break skips the return and lands on the throw, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.facebookImageView;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.instaImageView;
      ImageView instaImageView = ViewBindings.findChildViewById(rootView, id);
      if (instaImageView == null) {
        break missingId;
      }

      id = R.id.twitterImageView;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      id = R.id.youtubeImageView;
      ImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new AboutUsBinding((LinearLayout) rootView, facebookImageView, instaImageView, twitterImageView, youtubeImageView, descriptionText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
