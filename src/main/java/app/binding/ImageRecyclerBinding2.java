/*
 * Binds a LinearLayout that holds an ImageView with id deleteImageView and a RecyclerView with id
 * messageRecyclerView. inflate creates R.layout.image_recycler2 and passes its root to bind. bind
 * finds the ImageView first and then the list, stopping at the first one that is missing. The
 * single ImageView can be reached through three field names and the list through one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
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
 * Exposes the root LinearLayout, imageView2 and the RecyclerView. Other views in the layout are reached through
 * getRoot.
 */
public final class ImageRecyclerBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView2;
    /**
     * deleteImageView, image and imageView2 all refer to the one ImageView. Listeners or drawables
     * set through any of these names land on the same view.
     */
    @NonNull public final ImageView deleteImageView;
    /**
     * The RecyclerView that the constructor receives as rvBettingType, found under
     * R.id.messageRecyclerView.
     */
    @NonNull public final RecyclerView messageRecyclerView;
    @NonNull public final ImageView image;

    public ImageRecyclerBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull RecyclerView rvBettingType) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.deleteImageView = imageView2;
        this.messageRecyclerView = rvBettingType;
        this.image = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static ImageRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only provides layout parameters here; the view is attached below when
        // that is asked for.
        View root = inflater.inflate(R.layout.image_recycler2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRecyclerBinding2 bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Any break leaves this block and skips the return. Control then falls to the exception
        // while id still holds the lookup that failed.
        missingId: {
            id = R.id.deleteImageView;
            ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.messageRecyclerView;
            RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (messageRecyclerView == null) {
                break missingId;
            }

            // The ImageView must come before the RecyclerView, matching the constructor's
            // parameter order.
            return new ImageRecyclerBinding2((LinearLayout) rootView, deleteImageView, messageRecyclerView);
        }
        // getResourceName returns the full package:type/entry form, so the message points at the
        // exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
