/*
 * Inflates the relative_web layout and binds a ProgressBar and a WebView under a RelativeLayout
 * root. The WebView is found under the webContent id and held as both webView and webContent.
 * bind() throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * Relative Layout + ProgressBar + WebView
 */
public final class RelativeWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Same object as webView; the constructor writes its single WebView argument into both fields.
     */
    @NonNull public final WebView webContent;

    public RelativeWebBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
        this.webContent = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params; attachToRoot false keeps the result as the layout
        // root.
        View root = inflater.inflate(R.layout.relative_web, parent, false);
        // Manual attach, which needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeWebBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // progressBar is looked up before webContent, so with both missing the message names
        // progressBar.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webContent;
            WebView webContent = ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            // Reached only when both views exist; the root must be a RelativeLayout.
            return new RelativeWebBinding((RelativeLayout) rootView, progressBar, webContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
