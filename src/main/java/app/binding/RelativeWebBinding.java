package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import i2.a_2;

/**
 * Relative Layout + ProgressBar + WebView
 */
public final class RelativeWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * All three views are stored as passed, with no null checks.
     */
    public RelativeWebBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the RelativeLayout root as a View.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
