/*
 * Wraps the item_autobank_notice layout, a LinearLayout with one notice text view, in typed
 * fields. Both inflate overloads inflate detached, add the view to the parent only on request, and
 * then call bind. bind builds the binding or throws, naming the missing text view.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one auto-bank notice. Its views come from res/layout/item_autobank_notice.xml.
 */
public final class ItemAutobankNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView noticeTextView;

  public ItemAutobankNoticeBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView noticeTextView) {
    this.rootView = rootView;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutobankNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutobankNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the row root as the returned view for bind; the parent, if
    // given, still supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_autobank_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutobankNoticeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // The single lookup breaks out of this block on null, so the exception below is reached only
    // when noticeTextView is absent.
    missingId: {
      id = R.id.noticeTextView;
      MaterialTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemAutobankNoticeBinding((LinearLayout) rootView, noticeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
