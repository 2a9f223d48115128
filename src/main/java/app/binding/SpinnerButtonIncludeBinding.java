/*
 * Holds a LinearLayout root, a CustomSpinnerEditText, an IncludedLayoutBinding and a
 * MaterialButton given by the caller; it has no inflate or bind, and getRoot() returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 *  LinearLayout + CustomSpinnerEditText + CloseTitleDialogBinding + MaterialButton
 */
public final class SpinnerButtonIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final IncludedLayoutBinding contentInclude;
    @NonNull
    public final CustomSpinnerEditText spinner;
    @NonNull
    public final MaterialButton button;

    /**
     * The parameter order, spinner before contentInclude, differs from the field order, so callers
     * must follow the parameters; each value is stored once.
     */
    public SpinnerButtonIncludeBinding(
            @NonNull LinearLayout root,
            @NonNull CustomSpinnerEditText spinner,
            @NonNull IncludedLayoutBinding contentInclude,
            @NonNull MaterialButton button) {
        this.root = root;
        this.contentInclude = contentInclude;
        this.spinner = spinner;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
