/*
 * Holds a LinearLayout root and thirteen child views that the caller passes in; the class does no
 * lookup of its own. Each view is stored once under its constructor parameter name and again under
 * a second field name. The EditText and warningTextView each get a third name. As a result,
 * several fields refer to the same object, and a change made through one name shows through the
 * others.
 */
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

public final class FormDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView eventImage;

    @NonNull
    public final EditText giftCodeEditText;

    @NonNull
    public final MaterialTextView titleTextView;

    @NonNull
    public final MaterialCardView warningCardView;

    @NonNull
    public final ImageView warningIconImageView;

    @NonNull
    public final MaterialTextView warningTextView;

    @NonNull
    public final MaterialButton redeemButton;

    @NonNull
    public final ConstraintLayout giftCodeLayout;

    @NonNull
    public final MaterialTextView giftCodeTitleTextView;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final MaterialCardView contentCardView;

    @NonNull
    public final MaterialTextView resultIdTextView;

    @NonNull
    public final MaterialTextView resultComponentsTextView;
    /**
     * The same SimpleDraweeView as eventImage.
     */
    @NonNull public final SimpleDraweeView photo;
    /**
     * The same EditText as giftCodeEditText and editText, so text read through any of the three
     * names is identical.
     */
    @NonNull public final EditText input;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialCardView card;
    /**
     * The same ImageView as warningIconImageView.
     */
    @NonNull public final ImageView endIcon;
    /**
     * The same MaterialTextView as warningTextView and footerText. Setting text through one of
     * these names changes what the others return.
     */
    @NonNull public final MaterialTextView subtitleText;
    /**
     * The same MaterialButton as redeemButton; a click listener set through either name is set on
     * that one button.
     */
    @NonNull public final MaterialButton button;
    /**
     * The same ConstraintLayout as giftCodeLayout.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final MaterialTextView infoText;
    /**
     * The same LinearLayout as backgroundLayout.
     */
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final MaterialCardView infoCard;
    /**
     * labelA and labelB are resultIdTextView and resultComponentsTextView, in that order.
     */
    @NonNull public final MaterialTextView labelA;
    @NonNull public final MaterialTextView labelB;
    @NonNull public final EditText editText;
    @NonNull public final MaterialTextView footerText;

    /**
     * Arguments are stored exactly as given. Nothing checks ids, so swapping two views of the same
     * type in a call compiles and quietly puts each view under the wrong names.
     */
    public FormDetailBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView eventImage,
            @NonNull EditText giftCodeEditText, @NonNull MaterialTextView titleTextView,
            @NonNull MaterialCardView warningCardView,
            @NonNull ImageView warningIconImageView,
            @NonNull MaterialTextView warningTextView,
            @NonNull MaterialButton redeemButton,
            @NonNull ConstraintLayout giftCodeLayout,
            @NonNull MaterialTextView giftCodeTitleTextView,
            @NonNull LinearLayout backgroundLayout,
            @NonNull MaterialCardView contentCardView,
            @NonNull MaterialTextView resultIdTextView,
            @NonNull MaterialTextView resultComponentsTextView) {
        this.rootView = rootView;
        this.eventImage = eventImage;
        this.giftCodeEditText = giftCodeEditText;
        this.titleTextView = titleTextView;
        this.warningCardView = warningCardView;
        this.warningIconImageView = warningIconImageView;
        this.warningTextView = warningTextView;
        this.redeemButton = redeemButton;
        this.giftCodeLayout = giftCodeLayout;
        this.giftCodeTitleTextView = giftCodeTitleTextView;
        this.backgroundLayout = backgroundLayout;
        this.contentCardView = contentCardView;
        this.resultIdTextView = resultIdTextView;
        this.resultComponentsTextView = resultComponentsTextView;
        // The aliases take the same parameters as the fields above. Every field is final, so this
        // pairing is fixed once construction ends.
        this.photo = eventImage;
        this.input = giftCodeEditText;
        this.titleText = titleTextView;
        this.card = warningCardView;
        this.endIcon = warningIconImageView;
        this.subtitleText = warningTextView;
        this.button = redeemButton;
        this.container = giftCodeLayout;
        this.infoText = giftCodeTitleTextView;
        this.infoLayout = backgroundLayout;
        this.infoCard = contentCardView;
        this.labelA = resultIdTextView;
        this.labelB = resultComponentsTextView;
        this.editText = giftCodeEditText;
        this.footerText = warningTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
