package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import i2.a_2;

/**
 * LinearLayout + Linear Layout + CustomSpinnerEditText + Image View + Image View + MaterialButton + TextView + CustomSpinnerEditText
 */
public final class SpinnerIconBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final  CustomSpinnerEditText spinner;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final MaterialButton button;
    /**
     * A plain TextView, not a MaterialTextView.
     */
    @NonNull
    public final TextView label;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;

    /**
     * Eight positional parameters. root and container, leftIcon and rightIcon, and the two
     * spinners each share a type, so a swapped call compiles silently.
     */
    public SpinnerIconBinding(@NonNull LinearLayout root,
                              @NonNull LinearLayout container,
                              @NonNull  CustomSpinnerEditText spinner,
                              @NonNull ImageView leftIcon,
                              @NonNull ImageView rightIcon,
                              @NonNull MaterialButton button,
                              @NonNull TextView label,
                              @NonNull CustomSpinnerEditText secondSpinner) {
        this.root = root;
        this.container = container;
        this.spinner = spinner;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.button = button;
        this.label = label;
        this.secondSpinner = secondSpinner;
    }

    /**
     * Returns root, not container.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
