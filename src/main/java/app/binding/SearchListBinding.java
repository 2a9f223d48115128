package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import i2.a_2;

/**
 * Binding for a LinearLayout root with an icon, a RecyclerView list and an EditText search input.
 */
public final class SearchListBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;

  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.searchInput = searchInput;
  }

  /**
   * Returns rootView.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
