/*
 * Binds a LinearLayout that holds an inner LinearLayout, two RecyclerViews and a MaterialButton.
 * inflate builds R.layout.recycler_button and passes the root to bind. bind finds the children in
 * constructor order and throws a NullPointerException naming the first missing id. The inner
 * layout and both lists are stored under two names each; the button is stored under one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class RecyclerButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The LinearLayout with id leftLayout, shared with the leftLayout field. It is separate from
     * rootView.
     */
    @NonNull
    public final LinearLayout recyclerLL;

    /**
     * The RecyclerView with id manageRecyclerView, shared with manageRecyclerView.
     */
    @NonNull
    public final RecyclerView newPricesRecyclerView;

    /**
     * The RecyclerView with id quickActionRecyclerView, shared with quickActionRecyclerView.
     */
    @NonNull
    public final RecyclerView promoRecyclerView;

    /**
     * Found under R.id.saveProfileButton and kept under this name only.
     */
    @NonNull
    public final MaterialButton saveProfileButton;
    @NonNull public final LinearLayout leftLayout;
    @NonNull public final RecyclerView manageRecyclerView;
    @NonNull public final RecyclerView quickActionRecyclerView;

    /**
     * The two RecyclerView parameters share a type. Their order decides which list is
     * newPricesRecyclerView and which is promoRecyclerView, and a swap would still compile.
     */
    public RecyclerButtonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout recyclerLL,
            @NonNull RecyclerView newPricesRecyclerView,
            @NonNull RecyclerView promoRecyclerView, @NonNull MaterialButton saveProfileButton) {
        this.rootView = rootView;
        this.recyclerLL = recyclerLL;
        this.newPricesRecyclerView = newPricesRecyclerView;
        this.promoRecyclerView = promoRecyclerView;
        this.saveProfileButton = saveProfileButton;
        this.leftLayout = recyclerLL;
        this.manageRecyclerView = newPricesRecyclerView;
        this.quickActionRecyclerView = promoRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value on the layout's own root. The parent only provides
        // layout parameters.
        View root = inflater.inflate(R.layout.recycler_button, parent, false);
        // Needs a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerButtonBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // The first of four lookups. When several are missing, this order decides which id the
            // message names.
            id = R.id.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.manageRecyclerView;
            RecyclerView manageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (manageRecyclerView == null) {
                break missingId;
            }

            id = R.id.quickActionRecyclerView;
            RecyclerView quickActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (quickActionRecyclerView == null) {
                break missingId;
            }

            id = R.id.saveProfileButton;
            MaterialButton saveProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (saveProfileButton == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The lists go in the same order as their
            // lookups.
            return new RecyclerButtonBinding((LinearLayout) rootView, leftLayout, manageRecyclerView, quickActionRecyclerView, saveProfileButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
