package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import i2.a_2;

/**
 *  Linear Layout + MaterialButton + CustomSpinnerEditText + CustomSpinnerEditText + CustomSpinnerEditText
 */
public final class ThreeSpinnerBinding implements a_2 {
    /**
     * Final fields, fixed for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomSpinnerEditText firstSpinner;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;
    @NonNull
    public final CustomSpinnerEditText thirdSpinner;

    /**
     * The three spinners share a type and are matched by position, first to third. Swapping two of
     * them compiles and silently rebinds the fields.
     */
    public ThreeSpinnerBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText firstSpinner,
            @NonNull CustomSpinnerEditText secondSpinner,
            @NonNull CustomSpinnerEditText thirdSpinner) {
        this.root = root;
        this.button = button;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
    }

    /**
     * Returns root as View.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
