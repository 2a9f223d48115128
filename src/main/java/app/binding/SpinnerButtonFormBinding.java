/*
 * Binds the spinner_button_form layout: a LinearLayout with a label, an included header, a text, a
 * CustomSpinnerEditText input, a button and a resend timer text. bind looks up each child in turn
 * and wraps the header view in a CloseTitleDialogBinding as soon as it is found. It throws a
 * NullPointerException naming the first id that is missing. The constructor stores the header, the
 * text, the input, the button and the timer text under two field names each, so paired fields
 * always point at the same widget or binding.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SpinnerButtonFormBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView labelText;
    /**
     * A nested binding for the included header; popupHeaderLayout is the same object.
     */
    @NonNull public final CloseTitleDialogBinding includedForm;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final CustomSpinnerEditText spinner;
    @NonNull public final MaterialButton button;
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;
    /**
     * Same view as valueText, the one found under mobileText.
     */
    @NonNull public final MaterialTextView mobileText;
    /**
     * Same button as button, the one found under verifyButton.
     */
    @NonNull public final MaterialButton verifyButton;
    @NonNull public final MaterialTextView resendTimerTextView;
    /**
     * Same view as spinner.
     */
    @NonNull public final CustomSpinnerEditText tacCodeEditText;
    /**
     * Same view as resendTimerTextView.
     */
    @NonNull public final MaterialTextView resendText;

    public SpinnerButtonFormBinding(@NonNull LinearLayout root, @NonNull MaterialTextView labelText,
                                      @NonNull CloseTitleDialogBinding includedForm, @NonNull MaterialTextView valueText,
                                      @NonNull CustomSpinnerEditText spinner, @NonNull MaterialButton button,
                                      @NonNull MaterialTextView resendTimerTextView) {
        this.root = root;
        this.labelText = labelText;
        this.includedForm = includedForm;
        this.valueText = valueText;
        this.spinner = spinner;
        this.button = button;
        this.popupHeaderLayout = includedForm;
        this.mobileText = valueText;
        this.verifyButton = button;
        this.resendTimerTextView = resendTimerTextView;
        this.tacCodeEditText = spinner;
        this.resendText = resendTimerTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerButtonFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the layout root as the returned view; adding it to parent
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_button_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerButtonFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.labelText;
            MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.popupHeaderLayout;
            // The included header is looked up as a plain View, then handed to
            // CloseTitleDialogBinding.bind below.
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            // Any exception thrown inside CloseTitleDialogBinding.bind propagates from here,
            // before mobileText and the later ids are checked.
            CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

            id = R.id.mobileText;
            MaterialTextView mobileText = ViewBindings.findChildViewById(rootView, id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.spinner;
            CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.verifyButton;
            MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            id = R.id.resendTimerTextView;
            MaterialTextView resendTimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (resendTimerTextView == null) {
                break missingId;
            }

            // Positions carry meaning: mobileText fills valueText and verifyButton fills button,
            // and the constructor then also stores these as mobileText and verifyButton.
            return new SpinnerButtonFormBinding((LinearLayout) rootView, labelText, binding_popupHeaderLayout, mobileText, spinner, verifyButton, resendTimerTextView);
        }
        // For example, if only verifyButton is absent, the first four checks pass, id is set to
        // verifyButton, the break lands here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
