/*
 * Binds the reset_password layout, a form built from spinner-style inputs, labels, inner layouts,
 * buttons and an included header. bind looks up each child in a fixed order and binds the included
 * header through CloseTitleDialogBinding.bind as soon as its view is found. It throws a
 * NullPointerException naming the first id that is absent. The constructor stores each view under
 * a positional name and often under one or two more, so there are far fewer distinct views than
 * fields, and any of a view's names reaches the same widget.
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

public final class FormSpinnerBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final MaterialButton cancelButton;
    @NonNull public final CustomSpinnerEditText firstSpinner;
    @NonNull public final MaterialTextView firstLabel;
    @NonNull public final CustomSpinnerEditText secondSpinner;
    @NonNull public final MaterialTextView secondLabel;
    /**
     * A nested binding, not a view: it comes from CloseTitleDialogBinding.bind on the included
     * header's root, and headerLayout refers to the same object.
     */
    @NonNull public final CloseTitleDialogBinding includedForm;
    @NonNull public final MaterialTextView thirdLabel;
    @NonNull public final LinearLayout thirdLayout;
    @NonNull public final CustomSpinnerEditText thirdSpinner;
    @NonNull public final MaterialTextView fourthLabel;
    @NonNull public final CustomSpinnerEditText fourthSpinner;
    @NonNull public final LinearLayout fourthLayout;
    @NonNull public final CustomSpinnerEditText fifthSpinner;
    @NonNull public final MaterialButton confirmButton;
    @NonNull public final LinearLayout bottomLayout;
    /**
     * Same button as submitButton; bind finds it under resetButton.
     */
    @NonNull public final MaterialButton resetButton;
    /**
     * Same view as fourthLabel and mobileTextView.
     */
    @NonNull public final MaterialTextView byMobileTextView;
    /**
     * Same view as secondSpinner.
     */
    @NonNull public final CustomSpinnerEditText mobileEditText;
    /**
     * Same view as thirdLabel and emailTextView.
     */
    @NonNull public final MaterialTextView byEmailTextView;
    @NonNull public final MaterialTextView emailTextView;
    /**
     * Same layout as thirdLayout.
     */
    @NonNull public final LinearLayout byMobileLayout;
    /**
     * Same view as fourthSpinner.
     */
    @NonNull public final CustomSpinnerEditText otpEditText;
    @NonNull public final MaterialTextView mobileTextView;
    @NonNull public final LinearLayout byEmailLayout;
    @NonNull public final MaterialTextView customerServiceTextView;
    @NonNull public final MaterialTextView loginTextView;
    @NonNull public final LinearLayout methodLayout;
    @NonNull public final LinearLayout contactLayout;
    @NonNull public final CloseTitleDialogBinding headerLayout;
    /**
     * Same view as thirdSpinner and inputSpinner.
     */
    @NonNull public final CustomSpinnerEditText emailEditText;
    /**
     * Same view as fifthSpinner.
     */
    @NonNull public final CustomSpinnerEditText passwordEditText;
    /**
     * Same view as firstSpinner.
     */
    @NonNull public final CustomSpinnerEditText confirmPasswordEditText;
    @NonNull public final CustomSpinnerEditText inputSpinner;

    public FormSpinnerBinding(@NonNull LinearLayout root, @NonNull MaterialButton submitButton,
                                @NonNull MaterialButton cancelButton, @NonNull CustomSpinnerEditText firstSpinner,
                                @NonNull MaterialTextView firstLabel, @NonNull CustomSpinnerEditText secondSpinner,
                                @NonNull MaterialTextView secondLabel, @NonNull CloseTitleDialogBinding includedForm,
                                @NonNull MaterialTextView thirdLabel, @NonNull LinearLayout thirdLayout,
                                @NonNull CustomSpinnerEditText thirdSpinner, @NonNull MaterialTextView fourthLabel,
                                @NonNull CustomSpinnerEditText fourthSpinner, @NonNull LinearLayout fourthLayout,
                                @NonNull CustomSpinnerEditText fifthSpinner, @NonNull MaterialButton confirmButton,
                                @NonNull LinearLayout bottomLayout,
                                @NonNull LinearLayout byEmailLayout,
                                @NonNull MaterialTextView customerServiceTextView,
                                @NonNull MaterialTextView loginTextView,
                                @NonNull LinearLayout methodLayout,
                                @NonNull LinearLayout contactLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.firstSpinner = firstSpinner;
        this.firstLabel = firstLabel;
        this.secondSpinner = secondSpinner;
        this.secondLabel = secondLabel;
        this.includedForm = includedForm;
        this.thirdLabel = thirdLabel;
        this.thirdLayout = thirdLayout;
        this.thirdSpinner = thirdSpinner;
        this.fourthLabel = fourthLabel;
        this.fourthSpinner = fourthSpinner;
        this.fourthLayout = fourthLayout;
        this.fifthSpinner = fifthSpinner;
        this.confirmButton = confirmButton;
        this.bottomLayout = bottomLayout;
        // From here on, each field reuses a parameter already stored above, so one widget is
        // reachable under several names and a change through any of them shows on all.
        this.resetButton = submitButton;
        this.byMobileTextView = fourthLabel;
        this.mobileEditText = secondSpinner;
        this.byEmailTextView = thirdLabel;
        this.emailTextView = thirdLabel;
        this.byMobileLayout = thirdLayout;
        this.otpEditText = fourthSpinner;
        this.mobileTextView = fourthLabel;
        this.byEmailLayout = byEmailLayout;
        this.customerServiceTextView = customerServiceTextView;
        this.loginTextView = loginTextView;
        this.methodLayout = methodLayout;
        this.contactLayout = contactLayout;
        this.headerLayout = includedForm;
        this.emailEditText = thirdSpinner;
        this.passwordEditText = fifthSpinner;
        this.confirmPasswordEditText = firstSpinner;
        this.inputSpinner = thirdSpinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to parent only when asked, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSpinnerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // id names the view under test at each step, and a failed check breaks out with it
            // still set.
            id = R.id.resetButton;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.firstSpinner;
            CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
            if (firstSpinner == null) {
                break missingId;
            }

            id = R.id.byMobileTextView;
            MaterialTextView byMobileTextView = ViewBindings.findChildViewById(rootView, id);
            if (byMobileTextView == null) {
                break missingId;
            }

            id = R.id.mobileEditText;
            CustomSpinnerEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileEditText == null) {
                break missingId;
            }

            id = R.id.byEmailTextView;
            MaterialTextView byEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (byEmailTextView == null) {
                break missingId;
            }

            id = R.id.includedForm;
            // The included header is looked up as a plain View because it is the root of another
            // layout; it is then bound separately.
            View includedForm = ViewBindings.findChildViewById(rootView, id);
            if (includedForm == null) {
                break missingId;
            }
            // Any exception from CloseTitleDialogBinding.bind propagates from here, before the
            // remaining lookups run.
            CloseTitleDialogBinding binding_includedForm = CloseTitleDialogBinding.bind(includedForm);

            id = R.id.emailTextView;
            MaterialTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.byMobileLayout;
            LinearLayout byMobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (byMobileLayout == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            CustomSpinnerEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.mobileTextView;
            MaterialTextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
            if (mobileTextView == null) {
                break missingId;
            }

            id = R.id.fourthSpinner;
            CustomSpinnerEditText fourthSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fourthSpinner == null) {
                break missingId;
            }

            id = R.id.fourthLayout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fifthSpinner;
            CustomSpinnerEditText fifthSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fifthSpinner == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.byEmailLayout;
            LinearLayout byEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (byEmailLayout == null) {
                break missingId;
            }

            id = R.id.customerServiceTextView;
            MaterialTextView customerServiceTextView = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceTextView == null) {
                break missingId;
            }

            id = R.id.loginTextView;
            MaterialTextView loginTextView = ViewBindings.findChildViewById(rootView, id);
            if (loginTextView == null) {
                break missingId;
            }

            id = R.id.methodLayout;
            LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
            if (methodLayout == null) {
                break missingId;
            }

            id = R.id.contactLayout;
            LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            // Arguments are matched by position, not by name. The view found under
            // byMobileTextView arrives as firstLabel, byEmailTextView as secondLabel,
            // emailTextView as thirdLabel and mobileTextView as fourthLabel. Likewise resetButton
            // fills submitButton, mobileEditText fills secondSpinner, byMobileLayout fills
            // thirdLayout and emailEditText fills thirdSpinner.
            return new FormSpinnerBinding((LinearLayout) rootView, resetButton, cancelButton, firstSpinner, byMobileTextView, mobileEditText, byEmailTextView, binding_includedForm, emailTextView, byMobileLayout, emailEditText, mobileTextView, fourthSpinner, fourthLayout, fifthSpinner, confirmButton, bottomLayout, byEmailLayout, customerServiceTextView, loginTextView, methodLayout, contactLayout);
        }
        // Worked case: if the page has every view except loginTextView, the lookups up to
        // customerServiceTextView pass. id then becomes loginTextView, that check fails, the break
        // lands here, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
