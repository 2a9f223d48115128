/*
 * Inflates the constraint_button_list layout and binds its MaterialButton and RecyclerView under a
 * ConstraintLayout root. inflate() creates the tree and delegates to bind(), which looks both
 * children up by id and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * ConstraintLayout + MaterialButton + RecyclerView
 */
public final class ConstraintButtonListBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so its own API is reachable; getRoot() returns this same object widened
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
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate() returns the layout's own root, which bind()
        // casts; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.constraint_button_list, parent, false);
        // A true flag requires a non-null parent, else addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintButtonListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // The button is checked before the RecyclerView, so with both missing the exception names
        // button. Each findChildViewById result is cast to the variable's type, so a view of
        // another class under that id throws ClassCastException.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ConstraintButtonListBinding((ConstraintLayout) rootView, button, recyclerView);
        }
        // getResourceName turns the numeric id back into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
