/*
 * Pairs a LinearLayout root with a RecyclerView given by the caller. Nothing is looked up or
 * checked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mobileRecyclerView;

    public RecyclerRowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mobileRecyclerView) {
        // Both references are stored as given; getRoot later returns this LinearLayout.
        this.rootView = rootView;
        this.mobileRecyclerView = mobileRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
