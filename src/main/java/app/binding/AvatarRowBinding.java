package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 * Binding for a row with a Fresco avatar image and a name text view, under a LinearLayout root.
 */
public final class AvatarRowBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final MaterialTextView name;

  public AvatarRowBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull MaterialTextView name, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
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
