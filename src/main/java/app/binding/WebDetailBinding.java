package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import i2.a_2;

/**
 * Binding for a detail screen. It has an icon, a Fresco image, header, body and footer layouts,
 * title and subtitle texts, and a web view.
 */
public final class WebDetailBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout footer;

  /**
   * header, body and footer are all LinearLayout, and title and subtitle are both TextView.
   * Argument order alone decides which field gets each view.
   */
  public WebDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout header, @NonNull LinearLayout body,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull WebView webView,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.header = header;
    this.body = body;
    this.title = title;
    this.subtitle = subtitle;
    this.webView = webView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
