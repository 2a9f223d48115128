/*
 * Binds the setting view tree under a root LinearLayout. It holds row layouts for push
 * notification, biometric, privacy mode, clear cache and version update, two SwitchCompat
 * controls, an ImageView, a status text and a status layout. inflate builds the tree and calls
 * bind. bind searches ten child ids in a fixed order and returns a binding only when all are
 * found; otherwise it throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the settings screen. Its views come from res/layout/setting.xml.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout pushNotificationLayout;

  /**
   * There are two SwitchCompat fields: this one comes from R.id.switchView and toggle comes from
   * R.id.toggle. The constructor takes them in that order.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final LinearLayout biometricLayout;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final LinearLayout privacyModeLayout;

  @NonNull
  public final ImageView privacyModeImageView;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout versionUpdateLayout;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final LinearLayout statusView;

  /**
   * The parameter order matches the lookup order in bind. Several parameters share a type (the two
   * SwitchCompats and the many LinearLayouts), so a reordering would still compile but store the
   * wrong views.
   */
  public SettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pushNotificationLayout, @NonNull SwitchCompat switchView, @NonNull LinearLayout biometricLayout, @NonNull SwitchCompat toggle, @NonNull LinearLayout privacyModeLayout, @NonNull ImageView privacyModeImageView, @NonNull LinearLayout clearCacheLayout, @NonNull LinearLayout versionUpdateLayout, @NonNull MaterialTextView statusText, @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.pushNotificationLayout = pushNotificationLayout;
    this.switchView = switchView;
    this.biometricLayout = biometricLayout;
    this.toggle = toggle;
    this.privacyModeLayout = privacyModeLayout;
    this.privacyModeImageView = privacyModeImageView;
    this.clearCacheLayout = clearCacheLayout;
    this.versionUpdateLayout = versionUpdateLayout;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams without attaching the root. addView below attaches on request
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups run from pushNotificationLayout to statusView. If only privacyModeImageView is
    // missing, five lookups succeed, id is R.id.privacyModeImageView at the break, and the last
    // four are skipped.
    missingId: {
      id = R.id.pushNotificationLayout;
      LinearLayout pushNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayout == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.biometricLayout;
      LinearLayout biometricLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricLayout == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.privacyModeLayout;
      LinearLayout privacyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyModeLayout == null) {
        break missingId;
      }

      id = R.id.privacyModeImageView;
      ImageView privacyModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyModeImageView == null) {
        break missingId;
      }

      id = R.id.clearCacheLayout;
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.versionUpdateLayout;
      LinearLayout versionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, pushNotificationLayout, switchView, biometricLayout, toggle, privacyModeLayout, privacyModeImageView, clearCacheLayout, versionUpdateLayout, statusText, statusView);
    }
    // Names the id left by the failed lookup, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
