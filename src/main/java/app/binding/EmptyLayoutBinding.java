package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import i2.a_2;

/**
 *  LinearLayout; the RecyclerView argument is not kept
 */
public final class EmptyLayoutBinding implements a_2 {
    /**
     * Final, so this binding always refers to the same root.
     */
    @NonNull
    public final LinearLayout root;

    public EmptyLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
    }

    /**
     * Returns the root given to the constructor, unchanged, on every call.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
