package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import i2.a_2;

/**
 * ConstraintLayout + MaterialButton + RecyclerView
 */
public final class ConstraintButtonListBinding implements a_2 {
    /**
     * Typed as ConstraintLayout so its own API is reachable; a() returns this same object widened
     * to View.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RecyclerView recyclerView;

    public ConstraintButtonListBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View a() {
        return root;
    }
}
