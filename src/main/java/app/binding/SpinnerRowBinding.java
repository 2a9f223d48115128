/*
 * Binds the spinner_row layout: a LinearLayout with an amount CustomSpinnerEditText, an included
 * header and a button. bind looks up amountSpinner, then the header, which it wraps with
 * CloseTitleDialogBinding.bind, then the button. It throws a NullPointerException naming the first
 * missing id. includedHeader and popupHeaderLayout refer to the same header binding.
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

/**
 * Unlike the other bindings in this package, this class is not final and so can be subclassed; its
 * fields are still final and set only in the constructor, and getRoot cannot be overridden.
 */
public class SpinnerRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final CustomSpinnerEditText amountSpinner;
    @NonNull public final CloseTitleDialogBinding includedHeader;
    @NonNull public final MaterialButton button;
    /**
     * Same binding object as includedHeader.
     */
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;

    public SpinnerRowBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText amountSpinner,
                               @NonNull CloseTitleDialogBinding includedHeader, @NonNull MaterialButton button) {
        this.root = root;
        this.amountSpinner = amountSpinner;
        this.includedHeader = includedHeader;
        this.button = button;
        this.popupHeaderLayout = includedHeader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root of this layout must be a LinearLayout, since bind casts it.
        View root = inflater.inflate(R.layout.spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.amountSpinner;
            CustomSpinnerEditText amountSpinner = ViewBindings.findChildViewById(rootView, id);
            if (amountSpinner == null) {
                break missingId;
            }

            id = R.id.popupHeaderLayout;
            // Found as a plain View because it is the root of an included layout, bound separately
            // by CloseTitleDialogBinding.
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            // An exception from CloseTitleDialogBinding.bind propagates from here, before button
            // is checked.
            CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new SpinnerRowBinding((LinearLayout) rootView, amountSpinner, binding_popupHeaderLayout, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
