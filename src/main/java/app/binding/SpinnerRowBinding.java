package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a spinner input, an included header binding and a button under a LinearLayout root.
 */
public final class SpinnerRowBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final CustomSpinnerEditText amountSpinner;
    /**
     * This is a nested binding, not a View. Its views are reached through it.
     */
    @NonNull public final CloseTitleDialogBinding includedHeader;
    @NonNull public final MaterialButton button;

    public SpinnerRowBinding(@NonNull LinearLayout root, @NonNull CustomSpinnerEditText amountSpinner,
                               @NonNull CloseTitleDialogBinding includedHeader, @NonNull MaterialButton button) {
        this.root = root;
        this.amountSpinner = amountSpinner;
        this.includedHeader = includedHeader;
        this.button = button;
    }

    /**
     * Returns the root layout that contains the header, spinner and button.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
