/*
 * Binds the bottom_fragment_push_notification_browser layout: a RelativeLayout root with two
 * images, a ProgressBar, a SwipeRefreshLayout, a title text and a WebView. bind finds six children
 * by id, in order, and the constructor stores them. Every child except progressBar also gets a
 * second field named after its id. The fields are final, so a binding keeps pointing at the views
 * that were present when bind ran.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SwipeWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView message;

  @NonNull
  public final WebView webView;
  /**
   * Aliases: shareButtonImageView is icon, closeButtonImageView is backButton, swipeRefreshLayout
   * is swipeRefresh, titleTextView is message and webContent is webView.
   */
  @NonNull public final ImageView shareButtonImageView;
  @NonNull public final ImageView closeButtonImageView;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final TextView titleTextView;
  @NonNull public final WebView webContent;

  /**
   * The two ImageView parameters sit apart, icon first and backButton third; bind passes the share
   * image as icon and the close image as backButton.
   */
  public SwipeWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView message,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.backButton = backButton;
    this.swipeRefresh = swipeRefresh;
    this.message = message;
    this.webView = webView;
    this.shareButtonImageView = icon;
    this.closeButtonImageView = backButton;
    this.swipeRefreshLayout = swipeRefresh;
    this.titleTextView = message;
    this.webContent = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SwipeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached; the parent argument only informs layout params, and
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.bottom_fragment_push_notification_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeWebBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups run in this order: share image, progress bar, close image, swipe layout, title, web
    // view. The first missing one is reported.
    missingId: {
      id = R.id.shareButtonImageView;
      ImageView shareButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImageView == null) {
        break missingId;
      }

      // progressBar's field name is the same as its id name, so it needs no alias.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // webContent is the final check; a layout that has every other id but lacks this one still
      // fails.
      id = R.id.webContent;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // This is a positional call. Swapping shareButtonImageView and closeButtonImageView would
      // compile, since both are ImageView, and would exchange the icon and backButton fields.
      return new SwipeWebBinding((RelativeLayout) rootView, shareButtonImageView, progressBar, closeButtonImageView, swipeRefreshLayout, titleTextView, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
