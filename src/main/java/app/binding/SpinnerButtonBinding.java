/*
 * Binds the dialog_fragment_verify_password layout: a LinearLayout with a CustomSpinnerEditText
 * input, an included header and a confirm button. bind finds the input, then the header view,
 * which it binds through CloseTitleDialogBinding.bind, then the button. It throws a
 * NullPointerException naming the first missing id. Each of the three children is stored under two
 * field names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SpinnerButtonBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton button;
    @NonNull public final CustomSpinnerEditText spinner;
    /**
     * A nested binding object for the included header, not a view; popupHeaderLayout is the same
     * object.
     */
    @NonNull public final CloseTitleDialogBinding includedForm;
    /**
     * Same button as button.
     */
    @NonNull public final MaterialButton confirmButton;
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;
    /**
     * Same view as spinner.
     */
    @NonNull public final CustomSpinnerEditText spinnerEditText;

    /**
     * Parameters come in the order input, header, button, which is also the order in which bind
     * looks them up and passes them.
     */
    public SpinnerButtonBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText spinner,
                                  @NonNull CloseTitleDialogBinding includedForm, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.includedForm = includedForm;
        this.confirmButton = button;
        this.popupHeaderLayout = includedForm;
        this.spinnerEditText = spinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root must be a LinearLayout for bind's cast to succeed.
        View root = inflater.inflate(R.layout.dialog_fragment_verify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerButtonBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.spinner;
            CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.popupHeaderLayout;
            // Found as a plain View because the header is the root of an included layout and is
            // bound by its own class.
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            // The header is bound before the confirm button is checked, so an exception from
            // CloseTitleDialogBinding.bind would surface ahead of a missing-button error.
            CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new SpinnerButtonBinding((LinearLayout) rootView, spinner, binding_popupHeaderLayout, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
