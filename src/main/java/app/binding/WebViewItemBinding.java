/*
 * Binds the web_view_item layout: a LinearLayout with an included header, an image, a text view
 * and a WebView. bind finds the header first and wraps it with CloseTitleDialogBinding.bind, then
 * finds the image, the text and the WebView, throwing a NullPointerException naming the first
 * missing id. Each child is stored under two field names, so the promotion fields and
 * popupHeaderLayout are the same objects as their plain counterparts.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class WebViewItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final CloseTitleDialogBinding includedHeader;
    @NonNull public final SimpleDraweeView imageView;
    /**
     * A plain TextView, not a MaterialTextView, and bind's lookup for textView is typed to match.
     */
    @NonNull public final TextView textView;
    @NonNull public final WebView webView;
    @NonNull public final SimpleDraweeView promotionImage;
    @NonNull public final WebView promotionWebView;
    @NonNull public final TextView promotionLabelText;
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;

    /**
     * Takes the header as a binding that is already built, so callers outside bind must bind the
     * included layout themselves first.
     */
    public WebViewItemBinding(@NonNull LinearLayout root, @NonNull CloseTitleDialogBinding includedHeader,
                                @NonNull SimpleDraweeView imageView, @NonNull TextView textView,
                                @NonNull WebView webView) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
        this.promotionImage = imageView;
        this.promotionWebView = webView;
        this.promotionLabelText = textView;
        this.popupHeaderLayout = includedHeader;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout root must be a LinearLayout for bind's cast to succeed.
        View root = inflater.inflate(R.layout.web_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewItemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.includedHeader;
            // Found as a plain View because it is the root of an included layout, bound by its own
            // class just below.
            View includedHeader = ViewBindings.findChildViewById(rootView, id);
            if (includedHeader == null) {
                break missingId;
            }
            // An exception from CloseTitleDialogBinding.bind propagates from here, before any of
            // the other three ids is checked.
            CloseTitleDialogBinding binding_includedHeader = CloseTitleDialogBinding.bind(includedHeader);

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.webView;
            // The binding only looks the WebView up; loading content and configuring it are left
            // to the caller.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewItemBinding((LinearLayout) rootView, binding_includedHeader, imageView, textView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
