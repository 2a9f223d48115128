package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a spinner input, an included form binding and a button under a LinearLayout root.
 */
public final class SpinnerButtonBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton button;
    @NonNull public final CustomSpinnerEditText spinner;
    @NonNull public final CloseTitleDialogBinding includedForm;

    /**
     * The constructor takes spinner before button, the reverse of the field order. Follow the
     * parameter list when calling, not the field list.
     */
    public SpinnerButtonBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText spinner,
                                  @NonNull CloseTitleDialogBinding includedForm, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.includedForm = includedForm;
    }

    /**
     * Returns the root LinearLayout that contains the spinner and the button.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
