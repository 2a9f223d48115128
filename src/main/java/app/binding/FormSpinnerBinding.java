package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds the views of a form with labelled spinner inputs and action buttons. All fields are
 * non-null and final.
 */
public final class FormSpinnerBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final MaterialButton cancelButton;
    @NonNull public final CustomSpinnerEditText firstSpinner;
    @NonNull public final MaterialTextView firstLabel;
    @NonNull public final CustomSpinnerEditText secondSpinner;
    @NonNull public final MaterialTextView secondLabel;
    /**
     * This is a nested binding for an included layout, not a View. Reach its views through it
     * rather than through this class.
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
     * Labels, spinners and layouts are interleaved, and many arguments share a type. Four
     * CustomSpinnerEditTexts, four MaterialTextViews and three MaterialButtons can be passed in
     * the wrong slots without a compile error.
     */
    public FormSpinnerBinding(@NonNull LinearLayout root, @NonNull MaterialButton submitButton,
                                @NonNull MaterialButton cancelButton, @NonNull CustomSpinnerEditText firstSpinner,
                                @NonNull MaterialTextView firstLabel, @NonNull CustomSpinnerEditText secondSpinner,
                                @NonNull MaterialTextView secondLabel, @NonNull CloseTitleDialogBinding includedForm,
                                @NonNull MaterialTextView thirdLabel, @NonNull LinearLayout thirdLayout,
                                @NonNull CustomSpinnerEditText thirdSpinner, @NonNull MaterialTextView fourthLabel,
                                @NonNull CustomSpinnerEditText fourthSpinner, @NonNull LinearLayout fourthLayout,
                                @NonNull CustomSpinnerEditText fifthSpinner, @NonNull MaterialButton confirmButton,
                                @NonNull LinearLayout bottomLayout) {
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
