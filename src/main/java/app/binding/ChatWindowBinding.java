/*
 * Binds the chat_window layout: a RelativeLayout root holding one ChatWindowViewImpl. inflate
 * creates the root and hands it to bind, which looks up the chat view by id and throws when it is
 * absent. The chat view is exposed twice, as chatWindow and chatWindowView, and both point at the
 * same instance.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ChatWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatWindowViewImpl chatWindow;
  /**
   * Alias of chatWindow, set from the same constructor argument, so either name reaches the one
   * chat view.
   */
  @NonNull public final ChatWindowViewImpl chatWindowView;

  public ChatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatWindowViewImpl chatWindow) {
    this.rootView = rootView;
    this.chatWindow = chatWindow;
    this.chatWindowView = chatWindow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.chatWindow;
      ChatWindowViewImpl chatWindow = ViewBindings.findChildViewById(rootView, id);
      if (chatWindow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when the chat view was found.
      return new ChatWindowBinding((RelativeLayout) rootView, chatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
