/*
 * Inflates the form layout and binds eleven child views under a LinearLayout root:
 * CustomSpinnerEditText fields, MaterialButtons, MaterialTextViews and two plain EditTexts.
 * Several views are stored under two field names, a positional name such as titleText and an
 * id-based name such as walletBalanceTextView, so both fields point at the same object. bind()
 * finds each view by id, passes the views to the constructor in its parameter order, and throws
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  LinearLayout + CustomSpinnerEditText fields, MaterialButtons and MaterialTextViews
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomSpinnerEditText firstSpinner;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;
    @NonNull
    public final CustomSpinnerEditText thirdSpinner;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final CustomSpinnerEditText fourthSpinner;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final CustomSpinnerEditText fifthSpinner;
    @NonNull
    public final MaterialTextView footerText;
    /**
     * This field and the next five are second names for views held above. The constructor sets
     * walletBalanceTextView to titleText, fromWalletEditText to secondSpinner, submitButton to
     * firstButton, toWalletEditText to fourthSpinner, transferNowButton to secondButton and
     * moreInfoTextView to footerText, so a change made through one name shows through the other.
     */
    @NonNull public final MaterialTextView walletBalanceTextView;
    @NonNull public final CustomSpinnerEditText fromWalletEditText;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final CustomSpinnerEditText toWalletEditText;
    @NonNull public final MaterialButton transferNowButton;
    @NonNull public final MaterialTextView moreInfoTextView;
    /**
     * Plain EditText fields, each stored under one name only, as are firstSpinner and
     * fifthSpinner.
     */
    @NonNull public final EditText amountEditText;
    @NonNull public final EditText remarkEditText;
    /**
     * The same view as thirdSpinner; bind() finds it under the thirdSpinner id.
     */
    @NonNull public final CustomSpinnerEditText promotionEditText;

    /**
     * Takes the twelve views positionally, so argument order decides which view lands in which
     * field. For example, bind() fills titleText with the view whose id is walletBalanceTextView.
     */
    public FormBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText firstSpinner,
            @NonNull MaterialTextView titleText,
            @NonNull CustomSpinnerEditText secondSpinner,
            @NonNull CustomSpinnerEditText thirdSpinner,
            @NonNull MaterialButton firstButton,
            @NonNull CustomSpinnerEditText fourthSpinner,
            @NonNull MaterialButton secondButton,
            @NonNull CustomSpinnerEditText fifthSpinner,
            @NonNull MaterialTextView footerText,
            @NonNull EditText amountEditText, @NonNull EditText remarkEditText) {
        this.root = root;
        this.firstSpinner = firstSpinner;
        this.titleText = titleText;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.firstButton = firstButton;
        this.fourthSpinner = fourthSpinner;
        this.secondButton = secondButton;
        this.fifthSpinner = fifthSpinner;
        this.footerText = footerText;
        this.walletBalanceTextView = titleText;
        this.fromWalletEditText = secondSpinner;
        this.submitButton = firstButton;
        this.toWalletEditText = fourthSpinner;
        this.transferNowButton = secondButton;
        this.moreInfoTextView = footerText;
        this.amountEditText = amountEditText;
        this.remarkEditText = remarkEditText;
        this.promotionEditText = thirdSpinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs the root's layout params; attachToRoot stays false so the call
        // returns the form's own root for bind().
        View root = inflater.inflate(R.layout.form, parent, false);
        // Attached after inflation when asked; this requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Eleven lookups run in the order below, and the first null one ends the block. With id
        // left pointing at it, the exception names exactly that view, even if later ones are also
        // missing.
        missingId: {
            id = R.id.firstSpinner;
            CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
            if (firstSpinner == null) {
                break missingId;
            }

            // The view under this id becomes both titleText and walletBalanceTextView.
            id = R.id.walletBalanceTextView;
            MaterialTextView walletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceTextView == null) {
                break missingId;
            }

            id = R.id.fromWalletEditText;
            CustomSpinnerEditText fromWalletEditText = ViewBindings.findChildViewById(rootView, id);
            if (fromWalletEditText == null) {
                break missingId;
            }

            id = R.id.thirdSpinner;
            CustomSpinnerEditText thirdSpinner = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpinner == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toWalletEditText;
            CustomSpinnerEditText toWalletEditText = ViewBindings.findChildViewById(rootView, id);
            if (toWalletEditText == null) {
                break missingId;
            }

            id = R.id.transferNowButton;
            MaterialButton transferNowButton = ViewBindings.findChildViewById(rootView, id);
            if (transferNowButton == null) {
                break missingId;
            }

            id = R.id.fifthSpinner;
            CustomSpinnerEditText fifthSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fifthSpinner == null) {
                break missingId;
            }

            id = R.id.moreInfoTextView;
            MaterialTextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoTextView == null) {
                break missingId;
            }

            // The result is assigned to an EditText, so the view under this id must be an EditText
            // or a subclass, or the implicit cast throws ClassCastException.
            id = R.id.amountEditText;
            EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountEditText == null) {
                break missingId;
            }

            id = R.id.remarkEditText;
            EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
            if (remarkEditText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root must be a LinearLayout or
            // the cast throws ClassCastException. Swapping two same-typed arguments here would
            // compile but bind the wrong views.
            return new FormBinding((LinearLayout) rootView, firstSpinner, walletBalanceTextView, fromWalletEditText, thirdSpinner, submitButton, toWalletEditText, transferNowButton, fifthSpinner, moreInfoTextView, amountEditText, remarkEditText);
        }
        // getResourceName converts the failing id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
