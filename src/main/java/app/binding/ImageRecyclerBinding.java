/*
 * Binds the favourite_game layout, a LinearLayout root with one image view and a RecyclerView.
 * bind looks up deleteImageView and then recyclerView, throwing a NullPointerException that names
 * whichever is missing first. The constructor stores the image under two field names.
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

public final class ImageRecyclerBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView imageView;
    /**
     * Same view as imageView; both hold what bind found under deleteImageView.
     */
    @NonNull public final ImageView deleteImageView;
    @NonNull public final RecyclerView recyclerView;

    public ImageRecyclerBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
                                  @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.deleteImageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout's root must be a LinearLayout, since bind casts it.
        View root = inflater.inflate(R.layout.favourite_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRecyclerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // deleteImageView is checked first, so if both children are missing the error names
            // deleteImageView.
            id = R.id.deleteImageView;
            ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ImageRecyclerBinding((LinearLayout) rootView, deleteImageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
