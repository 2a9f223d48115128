/*
 * Holds a LottieAnimatorSwipeRefreshLayout root and a RecyclerView that the caller supplies; it
 * has no inflate or bind of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * LottieAnimatorSwipeRefreshLayout + RecyclerView
 */
public final class RefreshListBinding implements ViewBinding {
    /**
     * root is the refresh layout itself, so getRoot() returns it directly.
     */
    @NonNull
    public final LottieAnimatorSwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views come in ready-made; nothing here checks that the RecyclerView sits inside root.
     */
    public RefreshListBinding(@NonNull LottieAnimatorSwipeRefreshLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
