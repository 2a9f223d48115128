/*
 * Wraps a LinearLayout together with a SimpleDraweeView and a MaterialTextView that the caller
 * supplies. Nothing here looks views up, so the caller must pass children that really belong to
 * this root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView imageSDV;

    @NonNull
    public final MaterialTextView textTV;

    public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imageSDV,
            @NonNull MaterialTextView textTV) {
        this.rootView = rootView;
        this.imageSDV = imageSDV;
        this.textTV = textTV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
