/*
 * Inflates the simple_layout layout and binds one RecyclerView, found under the recyclerView id,
 * beneath a LinearLayout root. bind() either builds the binding or throws naming recyclerView.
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
 *  Linear Layout; the RecyclerView argument is not kept
 */
public final class SimpleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Set from the constructor's recyclerView argument, which bind() fills with the view found
     * under the recyclerView id.
     */
    @NonNull public final RecyclerView recyclerView;

    public SimpleLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind() casts; a given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.simple_layout, parent, false);
        // Attached by hand; a true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLayoutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // A single lookup, so recyclerView is the only id the exception can name.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout, or ClassCastException is thrown.
            return new SimpleLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
