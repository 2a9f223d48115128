package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

/**
 * Exposes the root LinearLayout and imageView2. Other views in the layout are reached through
 * getRoot.
 */
public final class ImageRecyclerBinding2 implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView2;

    public ImageRecyclerBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull RecyclerView rvBettingType) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
