/*
 * Binds the quad_layout layout, a LinearLayout root whose inner LinearLayouts are looked up by id.
 * bind checks defaultLayout, listLayout and fourthLayout in that order and throws a
 * NullPointerException naming the first one missing. The constructor then exposes the found
 * layouts, with contentLayout and defaultLayout naming one view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class QuadLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout contentLayout;
    /**
     * Same layout as contentLayout; bind fills both with the view found under defaultLayout.
     */
    @NonNull public final LinearLayout defaultLayout;
    /**
     * Holds the constructor's thirdLayout argument, which bind fills with the view found under
     * listLayout.
     */
    @NonNull public final LinearLayout listLayout;

    public QuadLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
                               @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.defaultLayout = contentLayout;
        this.listLayout = thirdLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static QuadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root of this layout must be a LinearLayout, since bind casts it.
        View root = inflater.inflate(R.layout.quad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuadLayoutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.defaultLayout;
            LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            // All three children must be present for bind to return, so a layout without
            // fourthLayout fails here even when the first two exist.
            id = R.id.fourthLayout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            return new QuadLayoutBinding((LinearLayout) rootView, defaultLayout, listLayout, fourthLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
