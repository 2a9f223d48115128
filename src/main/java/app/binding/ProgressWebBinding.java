/*
 * Holds a LinearLayout root, a ProgressBar and a WebView supplied by the caller. There is no
 * inflate or bind, so the views must be found elsewhere, and getRoot() returns root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout + ProgressBar + WebView
 */
public final class ProgressWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * Stores each argument once, with no second names.
     */
    public ProgressWebBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
