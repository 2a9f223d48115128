/*
 * Wraps the random bonus dialog layout: a LinearLayout root with a close icon, three step
 * sections, a try layout, a claim-now ConstraintLayout, a credit text and a fireworks image. bind
 * checks all eight ids in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it; otherwise it returns a binding holding every view. The
 * sections are only held here, and this class changes none of their visibility.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the random bonus dialog and its three steps. Its views come from res/layout/dialog_fragment_random_bonus.xml.
 */
public final class DialogFragmentRandomBonusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The first, second and third sections are separate LinearLayouts; this binding changes none of
   * their properties.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout tryLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * The only ConstraintLayout child; bind assigns it to a ConstraintLayout variable, so a view of
   * another type under that id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout claimNowConstraintLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MaterialTextView creditTextView;

  @NonNull
  public final ImageView fireworksImageView;

  public DialogFragmentRandomBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView, @NonNull LinearLayout firstLayout, @NonNull LinearLayout tryLayout, @NonNull LinearLayout secondLayout, @NonNull ConstraintLayout claimNowConstraintLayout, @NonNull LinearLayout thirdLayout, @NonNull MaterialTextView creditTextView, @NonNull ImageView fireworksImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.firstLayout = firstLayout;
    this.tryLayout = tryLayout;
    this.secondLayout = secondLayout;
    this.claimNowConstraintLayout = claimNowConstraintLayout;
    this.thirdLayout = thirdLayout;
    this.creditTextView = creditTextView;
    this.fireworksImageView = fireworksImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRandomBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_fragment_random_bonus; parent provides layout params, and when attachToParent
   * is true the root is added to it, which needs parent to be non-null.
   */
  @NonNull
  public static DialogFragmentRandomBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_random_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRandomBonusBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when that view is missing.
    int id;
    // Checks run close icon, first, try, second, claim-now, third, credit, fireworks; for example,
    // if thirdLayout and creditTextView are both absent, the search stops at the sixth check and
    // the exception names thirdLayout.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.tryLayout;
      LinearLayout tryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.claimNowConstraintLayout;
      ConstraintLayout claimNowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimNowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.creditTextView;
      MaterialTextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = R.id.fireworksImageView;
      ImageView fireworksImageView = ViewBindings.findChildViewById(rootView, id);
      if (fireworksImageView == null) {
        break missingId;
      }

      // All eight views exist by here; the root must be a LinearLayout for the cast.
      return new DialogFragmentRandomBonusBinding((LinearLayout) rootView, closeImageView, firstLayout, tryLayout, secondLayout, claimNowConstraintLayout, thirdLayout, creditTextView, fireworksImageView);
    }
    // id is the one whose lookup returned null; getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
