/*
 * Holds typed references to the views of a message dialog: a LinearLayout root, a web view, a
 * loading layout, an already bound header and text views. Callers build it through the constructor
 * and use getRoot to hand the root layout to whatever shows the dialog.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the message details dialog: the header, the title and the message body. Its views come from res/layout/dialog_fragment_message_details.xml.
 */
public final class HtmlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final IncludedLayoutBinding popupHeaderLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView contentText;

  /**
   * Stores each argument as given, with no checks; the header arrives as an IncludedLayoutBinding
   * that the caller has already bound.
   */
  public HtmlBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull LinearLayout loadingLayout, @NonNull IncludedLayoutBinding popupHeaderLayout, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.webView = webView;
    this.loadingLayout = loadingLayout;
    this.popupHeaderLayout = popupHeaderLayout;
    this.titleTextView = titleTextView;
    this.contentText = titleTextView;
  }

  /**
   * Returns the same root layout passed to the constructor, so the binding and the dialog share
   * one view tree.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
