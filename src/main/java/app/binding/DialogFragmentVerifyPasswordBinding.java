/*
 * Wraps the verify password layout's root in a binding; it exposes no child views, so bind only
 * checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.R;

/**
 * Binding for the verify password dialog. Its views come from res/layout/dialog_fragment_verify_password.xml.
 */
public final class DialogFragmentVerifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogFragmentVerifyPasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVerifyPasswordBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the one failure this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root other than a LinearLayout throws ClassCastException here.
    return new DialogFragmentVerifyPasswordBinding((LinearLayout) rootView);
  }
}
