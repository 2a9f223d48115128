package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import base.ItemSpinnerBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of one row layout, so callers can reach each child without
 * repeated lookups. Every field is final and is set once, in the constructor.
 */
public final class MultiFieldRowBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final LinearLayout nameLL;

    @NonNull
    public final MaterialTextView nameTv;

    @NonNull
    public final MaterialTextView resultId;

    @NonNull
    public final MaterialTextView dateTitleTextView;

    @NonNull
    public final MaterialTextView dateValueTextView;

    @NonNull
    public final MaterialTextView drawResultTitleTextView;

    @NonNull
    public final ImageView drawResultImageView;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final MaterialTextView drawResultIdTitleTextView;

    @NonNull
    public final SimpleDraweeView niceImageView;

    @NonNull
    public final LinearLayout callbackLayout;

    @NonNull
    public final MaterialCardView drawResultCardView;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Each argument is stored unchanged in the field of the same name. Many parameters share the
     * MaterialTextView or LinearLayout type, so swapping two at a call site still compiles but
     * binds the wrong view.
     */
    public MultiFieldRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
            @NonNull LinearLayout nameLL, @NonNull MaterialTextView nameTv,
            @NonNull MaterialTextView resultId, @NonNull MaterialTextView dateTitleTextView,
            @NonNull MaterialTextView dateValueTextView,
            @NonNull MaterialTextView drawResultTitleTextView,
            @NonNull ImageView drawResultImageView, @NonNull LinearLayout numberLayout,
            @NonNull MaterialTextView drawResultIdTitleTextView,
            @NonNull SimpleDraweeView niceImageView, @NonNull LinearLayout callbackLayout,
            @NonNull MaterialCardView drawResultCardView, @NonNull LinearLayout mainLayout) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.nameLL = nameLL;
        this.nameTv = nameTv;
        this.resultId = resultId;
        this.dateTitleTextView = dateTitleTextView;
        this.dateValueTextView = dateValueTextView;
        this.drawResultTitleTextView = drawResultTitleTextView;
        this.drawResultImageView = drawResultImageView;
        this.numberLayout = numberLayout;
        this.drawResultIdTitleTextView = drawResultIdTitleTextView;
        this.niceImageView = niceImageView;
        this.callbackLayout = callbackLayout;
        this.drawResultCardView = drawResultCardView;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
