/*
 * Holds a FrameLayout root with two WebViews, a drawee image and a LinearLayout, all passed
 * straight to the constructor. There is no inflate or bind, so callers find the views themselves.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class WebFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final WebView secondWebView;

  @NonNull
  public final LinearLayout container;

  /**
   * webView and secondWebView share a type, so their argument order decides which field gets which
   * view.
   */
  public WebFrameBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull SimpleDraweeView image, @NonNull WebView secondWebView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.webView = webView;
    this.image = image;
    this.secondWebView = secondWebView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
