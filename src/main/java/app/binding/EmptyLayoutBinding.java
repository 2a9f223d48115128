/*
 * Inflates the empty_layout layout and binds one RecyclerView, found by the categoryRecyclerView
 * id, under a LinearLayout root. bind() either returns the binding or throws naming the missing
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  LinearLayout; the RecyclerView argument is not kept
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Set from the constructor's recyclerView argument; bind() passes the view it found under the
     * categoryRecyclerView id.
     */
    @NonNull public final RecyclerView categoryRecyclerView;

    public EmptyLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.categoryRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind() expects, not
        // the parent.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        // When attaching, the root is added to the parent after inflation; a null parent here
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // With a single lookup, categoryRecyclerView is the only id that can appear in the
        // exception.
        missingId: {
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            return new EmptyLayoutBinding((LinearLayout) rootView, categoryRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
