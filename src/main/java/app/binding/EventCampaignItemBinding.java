/*
 * Binds one event campaign item layout, whose only required child is the event image. inflate
 * feeds bind, which returns the binding or throws naming the image id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for one event campaign banner. Its views come from res/layout/event_campaign_item.xml.
 */
public final class EventCampaignItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView eventImageView;

  public EventCampaignItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView eventImageView) {
    this.rootView = rootView;
    this.eventImageView = eventImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCampaignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the item's own root goes to bind; attaching is done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.event_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCampaignItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // A single lookup, so on a break id always names the event image.
    missingId: {
      id = R.id.eventImageView;
      SimpleDraweeView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      // Casting assumes the item layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new EventCampaignItemBinding((LinearLayout) rootView, eventImageView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
