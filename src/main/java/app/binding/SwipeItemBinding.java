/*
 * Holds a LinearLayout root, an inner LinearLayout, a nested RootOnlyBinding, two
 * MaterialTextViews, a SwipeLayout and an ImageView, all built by the caller. There is no inflate
 * or bind, and getRoot() returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 *  LinearLayout + LinearLayout + RootOnlyBinding + MaterialTextView + MaterialTextView + SwipeLayout + ImageView
 */
public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * A second LinearLayout separate from root; getRoot() returns root, not this one.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * A nested binding object, not a view; it is stored as given.
     */
    @NonNull
    public final RootOnlyBinding actions;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageView imageView;

    /**
     * Stores each argument once; titleText and subtitleText share a type, so swapping them
     * compiles but swaps the fields.
     */
    public SwipeItemBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout contentLayout,
            @NonNull RootOnlyBinding actions,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull SwipeLayout swipeLayout,
            @NonNull ImageView imageView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.actions = actions;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.swipeLayout = swipeLayout;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
