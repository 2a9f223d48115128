package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import i2.a_2;

/**
 *  LinearLayout + RecyclerView
 */
public final class ListBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as passed. A null argument is kept, not rejected.
     */
    public ListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, not the RecyclerView.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
