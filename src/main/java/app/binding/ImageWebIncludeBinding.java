package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  Linear Layout + Linear Layout + CloseTitleDialogBinding + SimpleDrawee View + Material Text View + WebView
 */
public final class ImageWebIncludeBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * A nested binding object, not a View.
     */
    @NonNull
    public final CloseTitleDialogBinding contentInclude;
    /**
     * A SimpleDraweeView, not a plain ImageView, despite the field name.
     */
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * root and headerLayout are both LinearLayout, so passing them swapped compiles. Keep this
     * order.
     */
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
    }

    /**
     * Returns root typed as View.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
