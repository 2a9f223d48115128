package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import i2.a_2;

/**
 * Binding for a RelativeLayout root with a ChatWindowViewImpl from the in-app chat library.
 */
public final class ChatWindowBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatWindowViewImpl chatWindow;

  public ChatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatWindowViewImpl chatWindow) {
    this.rootView = rootView;
    this.chatWindow = chatWindow;
  }

  /**
   * Returns rootView, not chatWindow.
   */
  @Override
  @NonNull
  public final View a() {
    return this.rootView;
  }
}
