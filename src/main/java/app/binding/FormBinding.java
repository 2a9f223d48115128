package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  LinearLayout + CustomSpinnerEditText fields, MaterialButtons and MaterialTextViews
 */
public final class FormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomSpinnerEditText firstSpinner;
    /**
     * titleText is the third parameter and footerText the last. Both are MaterialTextView, so an
     * exchange compiles.
     */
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
     * Ten positional parameters interleave spinners, text views and buttons. Five share the
     * CustomSpinnerEditText type, so a misordered call compiles and binds the wrong spinner. Keep
     * the exact order shown.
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
            @NonNull MaterialTextView footerText) {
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
    }

    /**
     * Returns root; the fields remain the typed handles.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
