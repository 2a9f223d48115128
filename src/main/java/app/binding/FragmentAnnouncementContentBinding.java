/*
 * Binds one announcement layout: a loading row, a web view for the text, an image view and a
 * second web view for video. bind requires all four, looks them up in that order and throws with
 * the id of the first one missing, so a returned binding holds all four as non-null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for one announcement: its text, image or video and the loading row. Its views come from res/layout/fragment_announcement_content.xml.
 */
public final class FragmentAnnouncementContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final WebView announcementContentWebView;

  @NonNull
  public final SimpleDraweeView announcementImageView;

  @NonNull
  public final WebView announcementVideoWebView;

  public FragmentAnnouncementContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingLayout, @NonNull WebView announcementContentWebView, @NonNull SimpleDraweeView announcementImageView, @NonNull WebView announcementVideoWebView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.announcementContentWebView = announcementContentWebView;
    this.announcementImageView = announcementImageView;
    this.announcementVideoWebView = announcementVideoWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent, if given, only lends
    // layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.fragment_announcement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups stop at the first null; e.g. with the image view missing, the loading row and text
    // web view are found, the break leaves id on the image view, and the video web view is never
    // looked up.
    missingId: {
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Text and video each use their own WebView under separate ids, so a layout missing either
      // one fails bind.
      id = R.id.announcementContentWebView;
      WebView announcementContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (announcementContentWebView == null) {
        break missingId;
      }

      id = R.id.announcementImageView;
      SimpleDraweeView announcementImageView = ViewBindings.findChildViewById(rootView, id);
      if (announcementImageView == null) {
        break missingId;
      }

      id = R.id.announcementVideoWebView;
      WebView announcementVideoWebView = ViewBindings.findChildViewById(rootView, id);
      if (announcementVideoWebView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the four children are non-null by this point.
      return new FragmentAnnouncementContentBinding((LinearLayout) rootView, loadingLayout, announcementContentWebView, announcementImageView, announcementVideoWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
