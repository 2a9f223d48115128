package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for one media list item. Every field is final and set once in the constructor, so a
 * binding always refers to the same view objects.
 */
public final class ListItemMediaBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final MaterialTextView detail;

  /**
   * Several arguments share a type (three MaterialTextView, four LinearLayout). Swapping title,
   * subtitle and caption, or the layouts, still compiles and wires the wrong view.
   */
  public ListItemMediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout row1, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView caption, @NonNull LinearLayout row2,
      @NonNull MaterialTextView detail) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.row1 = row1;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.row2 = row2;
    this.detail = detail;
  }

  /**
   * Returns the rootView passed in, not a child view.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
