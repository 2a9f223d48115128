package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  Relative Layout + Material Text View + Simple Drawee View + Material Text View + MaterialButton
 */
public final class RelativeImageBinding implements a_2 {
    /**
     * A RelativeLayout; a() returns it widened to View.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * A SimpleDraweeView rather than a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * titleText and subtitleText share a type and sit second and fourth. Swapping them compiles
     * and swaps the fields.
     */
    public RelativeImageBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialTextView titleText,
            @NonNull SimpleDraweeView imageView,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialButton actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View a() {
        return root;
    }
}
