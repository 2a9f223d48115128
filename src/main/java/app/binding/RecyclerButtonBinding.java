package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with two RecyclerViews and a save button, held alongside the nested LinearLayout
 * recyclerLL under the root.
 */
public final class RecyclerButtonBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout recyclerLL;

    @NonNull
    public final RecyclerView newPricesRecyclerView;

    @NonNull
    public final RecyclerView promoRecyclerView;

    @NonNull
    public final MaterialButton saveProfileButton;

    /**
     * newPricesRecyclerView and promoRecyclerView share a type, so the call site must pass them in
     * exactly this order.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
