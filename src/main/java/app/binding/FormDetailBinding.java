package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a detail form with an image, a code entry field, a warning card and a redeem button.
 * All fourteen references are final and set once.
 */
public final class FormDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final EditText input;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView infoText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final MaterialTextView labelA;

    @NonNull
    public final MaterialTextView labelB;

    @NonNull
    public final EditText editText;

    /**
     * Callers must match this fixed parameter order. Several parameters share MaterialTextView or
     * MaterialCardView, so a swap compiles and silently binds the wrong view.
     */
    public FormDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView photo,
            @NonNull EditText input, @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView card,
            @NonNull ImageView endIcon,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialButton button,
            @NonNull ConstraintLayout container,
            @NonNull MaterialTextView infoText,
            @NonNull LinearLayout infoLayout,
            @NonNull MaterialCardView infoCard,
            @NonNull MaterialTextView labelA,
            @NonNull MaterialTextView labelB) {
        this.rootView = rootView;
        this.photo = photo;
        this.input = input;
        this.titleText = titleText;
        this.card = card;
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.button = button;
        this.container = container;
        this.infoText = infoText;
        this.infoLayout = infoLayout;
        this.infoCard = infoCard;
        this.labelA = labelA;
        this.labelB = labelB;
        this.editText = input;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
