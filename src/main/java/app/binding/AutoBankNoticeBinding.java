/*
 * Wraps the auto-bank notice widget: a LinearLayout root plus the inner LinearLayout that holds
 * the notices. inflate creates the tree from autobank_notice_widget. bind resolves the container
 * by id and throws a NullPointerException naming that id if the layout lacks it.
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

/**
 * Binding for the auto-bank notice widget, whose notices go into noticeParentLayout. Its views come from res/layout/autobank_notice_widget.xml.
 */
public final class AutoBankNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant of rootView found by bind, not rootView itself.
   */
  @NonNull
  public final LinearLayout noticeParentLayout;

  public AutoBankNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noticeParentLayout) {
    this.rootView = rootView;
    this.noticeParentLayout = noticeParentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoBankNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; the root joins parent through addView
   * when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static AutoBankNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.autobank_notice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoBankNoticeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.noticeParentLayout;
      // findChildViewById searches the root's descendants, so the container must sit below the
      // root rather than be the root.
      LinearLayout noticeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeParentLayout == null) {
        break missingId;
      }

      return new AutoBankNoticeBinding((LinearLayout) rootView, noticeParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
