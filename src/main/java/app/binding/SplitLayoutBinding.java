/*
 * Holds a LinearLayout root and an inner LinearLayout passed to the constructor; it has no inflate
 * or bind of its own, so callers must find both views themselves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SplitLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout contentLayout;

    public SplitLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
