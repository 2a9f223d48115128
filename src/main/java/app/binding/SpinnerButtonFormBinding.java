package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a labelled spinner form with an included header binding and a button under a LinearLayout
 * root.
 */
public final class SpinnerButtonFormBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView labelText;
    /**
     * This is a nested binding for an included layout, not a View. Its views are reached through
     * it.
     */
    @NonNull public final CloseTitleDialogBinding includedForm;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final CustomSpinnerEditText spinner;
    @NonNull public final MaterialButton button;

    /**
     * labelText and valueText share a type and are separated only by includedForm, so passing them
     * in swapped order compiles.
     */
    public SpinnerButtonFormBinding(@NonNull LinearLayout root, @NonNull MaterialTextView labelText,
                                      @NonNull CloseTitleDialogBinding includedForm, @NonNull MaterialTextView valueText,
                                      @NonNull CustomSpinnerEditText spinner, @NonNull MaterialButton button) {
        this.root = root;
        this.labelText = labelText;
        this.includedForm = includedForm;
        this.valueText = valueText;
        this.spinner = spinner;
        this.button = button;
    }

    /**
     * Returns the root LinearLayout that contains the whole form.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
