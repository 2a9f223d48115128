/*
 * Wraps the change game password layout: a LinearLayout root and a CustomSpinnerEditText field.
 * inflate builds the view tree from change_game_password. bind finds the field by id and either
 * returns a binding or throws a NullPointerException that names the missing id.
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
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;

/**
 * Binding for the change game password dialog. Its views come from res/layout/change_game_password.xml.
 */
public final class ChangeGamePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id usernameInput; it is the only child bind checks in this layout.
   */
  @NonNull
  public final CustomSpinnerEditText usernameInput;

  public ChangeGamePasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText usernameInput) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeGamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; the root is added to it afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ChangeGamePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_game_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeGamePasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    missingId: {
      id = R.id.usernameInput;
      CustomSpinnerEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Reached after the lookup succeeded; the cast needs the layout's root to be a LinearLayout.
      return new ChangeGamePasswordBinding((LinearLayout) rootView, usernameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
