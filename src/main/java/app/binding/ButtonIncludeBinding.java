/*
 * Groups a LinearLayout root with a MaterialButton and an IncludedLayoutBinding that the caller
 * has already built. There is no inflate or bind here, so every view must exist before
 * construction, and getRoot() hands back root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 *  LinearLayout + MaterialButton + CloseTitleDialogBinding
 */
public final class ButtonIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final IncludedLayoutBinding contentInclude;
    /**
     * Holds the same IncludedLayoutBinding object as contentInclude, since the constructor stores
     * its one argument in both fields.
     */
    @NonNull public final IncludedLayoutBinding popupHeaderLayout;

    public ButtonIncludeBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull IncludedLayoutBinding contentInclude) {
        this.root = root;
        this.button = button;
        this.contentInclude = contentInclude;
        this.popupHeaderLayout = contentInclude;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
