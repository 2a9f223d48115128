package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import i2.a_2;

/**
 * LinearLayout + Material Button + CustomSpinnerEditText + Recycler View + Material Button + CustomSpinnerEditText
 */
public final class SpinnerFormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomSpinnerEditText spinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;

    /**
     * Arguments are matched by position. Passing button and secondButton, or spinner and
     * secondSpinner, the wrong way round still compiles and silently swaps the fields.
     */
    public SpinnerFormBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText spinner,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton secondButton,
            @NonNull CustomSpinnerEditText secondSpinner) {
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
        this.secondSpinner = secondSpinner;
    }

    /**
     * Returns root. The other views are reached through the typed fields.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
