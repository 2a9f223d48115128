package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import i2.a_2;

/**
 *  Linear Layout; the RecyclerView argument is not kept
 */
public final class SimpleLayoutBinding implements a_2 {
    /**
     * Final, and set once from the first constructor argument.
     */
    @NonNull
    public final LinearLayout root;

    public SimpleLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
    }

    /**
     * Returns that same root on every call.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
