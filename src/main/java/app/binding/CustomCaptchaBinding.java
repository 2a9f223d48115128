/*
 * Wraps the captcha widget layout: a LinearLayout root holding a refresh ImageView, a container
 * LinearLayout, a MaterialCardView, an EditText and an error MaterialTextView. bind finds the five
 * children by id in order and throws a NullPointerException naming the first one absent. A
 * returned binding therefore always has all five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the captcha field: its characters, the refresh icon, the input and the error text. Its views come from res/layout/custom_captcha.xml.
 */
public final class CustomCaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView recaptchaImageView;

  /**
   * Resolved by bind like the other four children; none of its own children are bound here.
   */
  @NonNull
  public final LinearLayout captchaParentLayout;

  @NonNull
  public final MaterialCardView editTextCardView;

  @NonNull
  public final EditText customEditTextView;

  @NonNull
  public final MaterialTextView errorMaterialTextView;

  public CustomCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView recaptchaImageView, @NonNull LinearLayout captchaParentLayout, @NonNull MaterialCardView editTextCardView, @NonNull EditText customEditTextView, @NonNull MaterialTextView errorMaterialTextView) {
    this.rootView = rootView;
    this.recaptchaImageView = recaptchaImageView;
    this.captchaParentLayout = captchaParentLayout;
    this.editTextCardView = editTextCardView;
    this.customEditTextView = customEditTextView;
    this.errorMaterialTextView = errorMaterialTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates custom_captcha; with attachToParent true the root is added to parent, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static CustomCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCaptchaBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Lookups run recaptchaImageView, captchaParentLayout, editTextCardView, customEditTextView,
    // errorMaterialTextView; for example, a layout lacking only the error text passes four checks
    // and the exception names errorMaterialTextView.
    missingId: {
      id = R.id.recaptchaImageView;
      ImageView recaptchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (recaptchaImageView == null) {
        break missingId;
      }

      id = R.id.captchaParentLayout;
      LinearLayout captchaParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaParentLayout == null) {
        break missingId;
      }

      id = R.id.editTextCardView;
      MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardView == null) {
        break missingId;
      }

      id = R.id.customEditTextView;
      EditText customEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextView == null) {
        break missingId;
      }

      id = R.id.errorMaterialTextView;
      MaterialTextView errorMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMaterialTextView == null) {
        break missingId;
      }

      // Every child was found; the cast requires the layout root to be a LinearLayout.
      return new CustomCaptchaBinding((LinearLayout) rootView, recaptchaImageView, captchaParentLayout, editTextCardView, customEditTextView, errorMaterialTextView);
    }
    // Reports the id that was being looked up when the search broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
