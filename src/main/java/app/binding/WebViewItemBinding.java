package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import app.comparison.ItemSpinnerBinding;

/**
 * Holds a header, an image, a text view and a WebView under a LinearLayout root.
 */
public final class WebViewItemBinding implements ItemSpinnerBinding {
    @NonNull public final LinearLayout root;
    /**
     * This is a nested binding for an included header layout. Its views are reached through it,
     * not directly.
     */
    @NonNull public final CloseTitleDialogBinding includedHeader;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final TextView textView;
    @NonNull public final WebView webView;

    public WebViewItemBinding(@NonNull LinearLayout root, @NonNull CloseTitleDialogBinding includedHeader,
                                @NonNull SimpleDraweeView imageView, @NonNull TextView textView,
                                @NonNull WebView webView) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * Returns the root layout that contains the header and the WebView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
