/*
 * Holds a RelativeLayout root with a ProgressBar and a WebView, supplied directly to the
 * constructor. There is no inflate or bind, and getRoot returns the root as given.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.MovableFloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull RelativeLayout rootView, @NonNull MovableFloatingActionButton fab,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returned as a plain View, as the ViewBinding interface requires.
    return this.rootView;
  }
}
