/*
 * Binds the bottom_fragment_push_notification_popup layout: a RelativeLayout root with a close
 * image, a drawee image, two texts, a WebView and three inner LinearLayouts. bind finds all eight
 * children by id in a fixed order and passes them to the constructor. The constructor stores each
 * child once under a generic name and once under its id name. inflate ends in bind, so both routes
 * fail the same way on a missing child.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class WebDetailBinding implements ViewBinding {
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
   * Aliases of the generic fields above, in the same order: the close image is icon, the image
   * content is image, and the text and image content layouts are header and body. The two texts
   * are title and subtitle, the video web view is webView, and its layout is footer.
   */
  @NonNull public final ImageView closeButtonImageView;
  @NonNull public final SimpleDraweeView imageContentImageView;
  @NonNull public final LinearLayout textContentLinearLayout;
  @NonNull public final LinearLayout imageContentLinearLayout;
  /**
   * titleTextView and textContentTextView are plain TextViews, not the MaterialTextViews used in
   * the other bindings here.
   */
  @NonNull public final TextView titleTextView;
  @NonNull public final TextView textContentTextView;
  @NonNull public final WebView videoWebContent;
  @NonNull public final LinearLayout webVideoContentLinearLayout;

  /**
   * The three LinearLayout parameters (header, body, footer) share a type, as do the two TextView
   * parameters. bind passes textContentLinearLayout as header, imageContentLinearLayout as body
   * and webVideoContentLinearLayout as footer.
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
    this.closeButtonImageView = icon;
    this.imageContentImageView = image;
    this.textContentLinearLayout = header;
    this.imageContentLinearLayout = body;
    this.titleTextView = title;
    this.textContentTextView = subtitle;
    this.videoWebContent = webView;
    this.webVideoContentLinearLayout = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the popup's RelativeLayout; passing parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.bottom_fragment_push_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The checks run in this order: close image, image content, text content layout, image content
    // layout, title, text content, video web view, then webVideoContentLinearLayout.
    missingId: {
      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.imageContentImageView;
      SimpleDraweeView imageContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageContentImageView == null) {
        break missingId;
      }

      id = R.id.textContentLinearLayout;
      LinearLayout textContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageContentLinearLayout;
      LinearLayout imageContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.textContentTextView;
      TextView textContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (textContentTextView == null) {
        break missingId;
      }

      // The WebView is checked before webVideoContentLinearLayout, so a layout missing both
      // reports videoWebContent.
      id = R.id.videoWebContent;
      WebView videoWebContent = ViewBindings.findChildViewById(rootView, id);
      if (videoWebContent == null) {
        break missingId;
      }

      id = R.id.webVideoContentLinearLayout;
      LinearLayout webVideoContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (webVideoContentLinearLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found.
      return new WebDetailBinding((RelativeLayout) rootView, closeButtonImageView, imageContentImageView, textContentLinearLayout, imageContentLinearLayout, titleTextView, textContentTextView, videoWebContent, webVideoContentLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
