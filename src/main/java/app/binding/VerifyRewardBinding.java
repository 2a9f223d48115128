/*
 * Wraps the views of the verification reward layout: a header handled by its own nested binding, a
 * title, a reward text, and two matching groups for mobile and email. Each group has a card, an
 * inner layout, an image and a text. Both inflate methods build the layout and hand its root to
 * bind. bind finds each child by id in a fixed order, wraps the header view in
 * CloseTitleDialogBinding, and builds this binding only when all are present. The first child not
 * found ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the verification reward dialog. Its views come from res/layout/verify_reward.xml.
 */
public final class VerifyRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The header is an included layout, so it is held as its own binding over the found view rather
   * than as a plain view.
   */
  @NonNull
  public final CloseTitleDialogBinding popupHeaderLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView verifyAccountRewardTextView;

  /**
   * The mobile group: a card holding a layout with an image and a text, mirrored field for field
   * by the email group below.
   */
  @NonNull
  public final MaterialCardView mobileCardView;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final ImageView mobileVerificationImageView;

  @NonNull
  public final MaterialTextView mobileVerificationText;

  @NonNull
  public final MaterialCardView emailCardView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final ImageView emailVerificationImageView;

  @NonNull
  public final MaterialTextView emailVerificationText;

  public VerifyRewardBinding(@NonNull LinearLayout rootView, @NonNull CloseTitleDialogBinding popupHeaderLayout, @NonNull MaterialTextView titleText, @NonNull MaterialTextView verifyAccountRewardTextView, @NonNull MaterialCardView mobileCardView, @NonNull LinearLayout mobileLayout, @NonNull ImageView mobileVerificationImageView, @NonNull MaterialTextView mobileVerificationText, @NonNull MaterialCardView emailCardView, @NonNull LinearLayout emailLayout, @NonNull ImageView emailVerificationImageView, @NonNull MaterialTextView emailVerificationText) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.titleText = titleText;
    this.verifyAccountRewardTextView = verifyAccountRewardTextView;
    this.mobileCardView = mobileCardView;
    this.mobileLayout = mobileLayout;
    this.mobileVerificationImageView = mobileVerificationImageView;
    this.mobileVerificationText = mobileVerificationText;
    this.emailCardView = emailCardView;
    this.emailLayout = emailLayout;
    this.emailVerificationImageView = emailVerificationImageView;
    this.emailVerificationText = emailVerificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the layout's own root is returned and bound; attaching to
    // parent, which must then be non-null, follows by hand.
    View root = inflater.inflate(R.layout.verify_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyRewardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // id is set before every lookup, so after a break it names the first child missing in the
    // order below. If titleText and emailLayout are both absent, the message names titleText.
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayout == null) {
        break missingId;
      }
      // The header view is handed to CloseTitleDialogBinding.bind only after it is found, so a
      // missing header is reported by this method under popupHeaderLayout's id.
      CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verifyAccountRewardTextView;
      MaterialTextView verifyAccountRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountRewardTextView == null) {
        break missingId;
      }

      id = R.id.mobileCardView;
      MaterialCardView mobileCardView = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardView == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobileVerificationImageView;
      ImageView mobileVerificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationImageView == null) {
        break missingId;
      }

      id = R.id.mobileVerificationText;
      MaterialTextView mobileVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationText == null) {
        break missingId;
      }

      id = R.id.emailCardView;
      MaterialCardView emailCardView = ViewBindings.findChildViewById(rootView, id);
      if (emailCardView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailVerificationImageView;
      ImageView emailVerificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationImageView == null) {
        break missingId;
      }

      id = R.id.emailVerificationText;
      MaterialTextView emailVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationText == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root must be a LinearLayout or the
      // cast throws.
      return new VerifyRewardBinding((LinearLayout) rootView, binding_popupHeaderLayout, titleText, verifyAccountRewardTextView, mobileCardView, mobileLayout, mobileVerificationImageView, mobileVerificationText, emailCardView, emailLayout, emailVerificationImageView, emailVerificationText);
    }
    // Converts the failing id to its resource name so the exception text reads as the layout's id,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
