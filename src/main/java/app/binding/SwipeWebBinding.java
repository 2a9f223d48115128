package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import i2.a_2;

/**
 * Binding for a web screen with a swipe-to-refresh layout, an icon, a back button, a progress bar
 * and a message text.
 */
public final class SwipeWebBinding implements a_2 {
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
   * icon and backButton are both ImageView. Their argument order alone decides which field gets
   * which view.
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
  }

  /**
   * Returns rootView, the RelativeLayout.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
