/*
 * Holds typed references to the four views of the item_message_center layout, so callers do not
 * have to look them up again. An instance comes from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree the caller already has. The constructor is private, so
 * these two are the only ways in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.R;

/** One inbox row: an unread dot, the title and the delete icon shown in edit mode. */
public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView unreadDotView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final ImageView messageDeleteImageView;

  private ItemMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView unreadDotView,
      @NonNull TextView messageTitleTextView, @NonNull ImageView messageDeleteImageView) {
    this.rootView = rootView;
    this.unreadDotView = unreadDotView;
    this.messageTitleTextView = messageTitleTextView;
    this.messageDeleteImageView = messageDeleteImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies LayoutParams for the root. The
    // root is added by hand below when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // The lookups are not checked here: whatever findViewById returns is stored. A root that is
    // not a LinearLayout throws ClassCastException.
    return new ItemMessageCenterBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.unreadDotView),
        rootView.findViewById(R.id.messageTitleTextView),
        rootView.findViewById(R.id.messageDeleteImageView));
  }
}
