/*
 * Wraps the important notice dialog layout: a LinearLayout root and an included header bound
 * through CloseTitleDialogBinding. inflate builds the tree from dialog_fragment_important_notice.
 * bind finds the header's root by id and passes it to CloseTitleDialogBinding.bind, so the
 * header's own views are resolved by that class rather than here.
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
 * Binding for the important notice dialog. Its views come from res/layout/dialog_fragment_important_notice.xml.
 */
public final class DialogFragmentImportantNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the header; its children are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final CloseTitleDialogBinding popupHeaderLayout;

  public DialogFragmentImportantNoticeBinding(@NonNull LinearLayout rootView, @NonNull CloseTitleDialogBinding popupHeaderLayout) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params to the inflater; attaching happens only when attachToParent is true
   * and needs parent to be non-null.
   */
  @NonNull
  public static DialogFragmentImportantNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_important_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImportantNoticeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the outer binding is created.
      CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

      // The root must be a LinearLayout.
      return new DialogFragmentImportantNoticeBinding((LinearLayout) rootView, binding_popupHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
