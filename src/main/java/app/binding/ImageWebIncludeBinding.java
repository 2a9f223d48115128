/*
 * Inflates the image_web_include layout and binds a header LinearLayout, an included header bound
 * as a CloseTitleDialogBinding, a SimpleDraweeView, a title and a WebView under a LinearLayout
 * root. bind() looks the views up by id, binds the include through that included type's own
 * bind(), and throws naming the first id not found. The included binding and the WebView are each
 * reachable under two field names.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  Linear Layout + Linear Layout + CloseTitleDialogBinding + SimpleDrawee View + Material Text View + WebView
 */
public final class ImageWebIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * A nested binding for the included header, not a view; callers reach the header's views
     * through it.
     */
    @NonNull
    public final CloseTitleDialogBinding contentInclude;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final WebView webView;
    /**
     * popupHeaderLayout and promotionWebView are second names set from contentInclude and webView,
     * so each pair holds one object.
     */
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;
    @NonNull public final WebView promotionWebView;

    public ImageWebIncludeBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout headerLayout,
            @NonNull CloseTitleDialogBinding contentInclude,
            @NonNull SimpleDraweeView imageView,
            @NonNull MaterialTextView titleText,
            @NonNull WebView webView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentInclude = contentInclude;
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
        this.popupHeaderLayout = contentInclude;
        this.promotionWebView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageWebIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageWebIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind() casts; the
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.image_web_include, parent, false);
        // Attached by hand when asked; a null parent with a true flag throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageWebIncludeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The include is found as a plain View under the popupHeaderLayout id and then handed
            // to CloseTitleDialogBinding.bind. That nested bind therefore runs before imageView,
            // titleText and webView are checked here.
            id = R.id.popupHeaderLayout;
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all lookups and the nested bind succeed; the root must be a
            // LinearLayout.
            return new ImageWebIncludeBinding((LinearLayout) rootView, headerLayout, binding_popupHeaderLayout, imageView, titleText, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
