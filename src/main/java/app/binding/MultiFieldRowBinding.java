/*
 * Binds a LinearLayout row, inflated from R.layout.crypto_dropdown_widget, that holds image, text,
 * card and layout children. bind looks up fifteen children in a fixed order, from qrCodeImageView
 * through memoCopyIconImage, and throws a NullPointerException naming the first missing id. The
 * constructor stores each view under its parameter name, and all but two also under a field named
 * after the layout id; niceImageView and memoCopyIconImage keep one name each. Callers can use
 * either set of names, since each pair holds one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class MultiFieldRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The ImageView with id qrCodeImageView, also stored as the qrCodeImageView field.
     */
    @NonNull
    public final ImageView iconImageView;

    /**
     * The LinearLayout with id qrDetailLayout, shared with qrDetailLayout.
     */
    @NonNull
    public final LinearLayout nameLL;

    /**
     * The MaterialTextView with id customTextTextView, shared with customTextTextView.
     */
    @NonNull
    public final MaterialTextView nameTv;

    /**
     * The MaterialTextView with id cryptoMinDepositTextView, shared with cryptoMinDepositTextView.
     */
    @NonNull
    public final MaterialTextView resultId;

    /**
     * The view with id currentExchangeCurrencyTextView, shared with the field of that name.
     */
    @NonNull
    public final MaterialTextView dateTitleTextView;

    /**
     * The view with id currentExchangeRateTextView, shared with the field of that name.
     */
    @NonNull
    public final MaterialTextView dateValueTextView;

    /**
     * The MaterialTextView with id addressTextView, shared with addressTextView.
     */
    @NonNull
    public final MaterialTextView drawResultTitleTextView;

    /**
     * The ImageView with id addressCopyIconImage, shared with addressCopyIconImage.
     */
    @NonNull
    public final ImageView drawResultImageView;

    /**
     * The LinearLayout with id addressLayout, shared with addressLayout.
     */
    @NonNull
    public final LinearLayout numberLayout;

    /**
     * The MaterialTextView with id memoTextView, shared with memoTextView.
     */
    @NonNull
    public final MaterialTextView drawResultIdTitleTextView;

    /**
     * The only SimpleDraweeView in the row, found under R.id.niceImageView and kept under this one
     * name.
     */
    @NonNull
    public final SimpleDraweeView niceImageView;

    /**
     * The LinearLayout with id memoLayout, shared with memoLayout.
     */
    @NonNull
    public final LinearLayout callbackLayout;

    /**
     * The MaterialCardView with id reminderCardView, shared with reminderCardView.
     */
    @NonNull
    public final MaterialCardView drawResultCardView;

    /**
     * The LinearLayout with id reminderNoteLayout, shared with reminderNoteLayout. It is a child
     * of the row, separate from rootView.
     */
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull public final ImageView qrCodeImageView;
    @NonNull public final LinearLayout qrDetailLayout;
    @NonNull public final MaterialTextView customTextTextView;
    @NonNull public final MaterialTextView cryptoMinDepositTextView;
    @NonNull public final MaterialTextView currentExchangeCurrencyTextView;
    @NonNull public final MaterialTextView currentExchangeRateTextView;
    @NonNull public final MaterialTextView addressTextView;
    @NonNull public final ImageView addressCopyIconImage;
    @NonNull public final LinearLayout addressLayout;
    @NonNull public final MaterialTextView memoTextView;
    @NonNull public final LinearLayout memoLayout;
    @NonNull public final MaterialCardView reminderCardView;
    @NonNull public final LinearLayout reminderNoteLayout;
    /**
     * Stored only under this name; it is the constructor's last parameter.
     */
    @NonNull public final ImageView memoCopyIconImage;

    /**
     * Parameters follow bind's lookup order. Many neighbours share the type MaterialTextView or
     * LinearLayout, so a swapped pair compiles and puts two views under each other's names.
     */
    public MultiFieldRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
            @NonNull LinearLayout nameLL, @NonNull MaterialTextView nameTv,
            @NonNull MaterialTextView resultId, @NonNull MaterialTextView dateTitleTextView,
            @NonNull MaterialTextView dateValueTextView,
            @NonNull MaterialTextView drawResultTitleTextView,
            @NonNull ImageView drawResultImageView, @NonNull LinearLayout numberLayout,
            @NonNull MaterialTextView drawResultIdTitleTextView,
            @NonNull SimpleDraweeView niceImageView, @NonNull LinearLayout callbackLayout,
            @NonNull MaterialCardView drawResultCardView, @NonNull LinearLayout mainLayout,
            @NonNull ImageView memoCopyIconImage) {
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
        // The aliases reuse the parameters above and perform no second lookup, so each field pair
        // stays on one view.
        this.qrCodeImageView = iconImageView;
        this.qrDetailLayout = nameLL;
        this.customTextTextView = nameTv;
        this.cryptoMinDepositTextView = resultId;
        this.currentExchangeCurrencyTextView = dateTitleTextView;
        this.currentExchangeRateTextView = dateValueTextView;
        this.addressTextView = drawResultTitleTextView;
        this.addressCopyIconImage = drawResultImageView;
        this.addressLayout = numberLayout;
        this.memoTextView = drawResultIdTitleTextView;
        this.memoLayout = callbackLayout;
        this.reminderCardView = drawResultCardView;
        this.reminderNoteLayout = mainLayout;
        this.memoCopyIconImage = memoCopyIconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static MultiFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiFieldRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means inflate returns the row itself. A non-null parent only lends layout
        // parameters, which suits rows built for a list.
        View root = inflater.inflate(R.layout.crypto_dropdown_widget, parent, false);
        // Attaching with a null parent fails with a NullPointerException, so a true flag needs a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiFieldRowBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Any failed lookup breaks out of this block to the single throw, carrying that lookup's
        // id.
        missingId: {
            // The first of fifteen lookups. When several ids are missing, only the earliest in
            // this order is reported.
            id = R.id.qrCodeImageView;
            ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImageView == null) {
                break missingId;
            }

            id = R.id.qrDetailLayout;
            LinearLayout qrDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrDetailLayout == null) {
                break missingId;
            }

            id = R.id.customTextTextView;
            MaterialTextView customTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (customTextTextView == null) {
                break missingId;
            }

            id = R.id.cryptoMinDepositTextView;
            MaterialTextView cryptoMinDepositTextView = ViewBindings.findChildViewById(rootView, id);
            if (cryptoMinDepositTextView == null) {
                break missingId;
            }

            id = R.id.currentExchangeCurrencyTextView;
            MaterialTextView currentExchangeCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentExchangeCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.currentExchangeRateTextView;
            MaterialTextView currentExchangeRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentExchangeRateTextView == null) {
                break missingId;
            }

            id = R.id.addressTextView;
            MaterialTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.addressCopyIconImage;
            ImageView addressCopyIconImage = ViewBindings.findChildViewById(rootView, id);
            if (addressCopyIconImage == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.memoTextView;
            MaterialTextView memoTextView = ViewBindings.findChildViewById(rootView, id);
            if (memoTextView == null) {
                break missingId;
            }

            // The only lookup typed SimpleDraweeView. A view of another type under this id fails
            // with a ClassCastException at the assignment.
            id = R.id.niceImageView;
            SimpleDraweeView niceImageView = ViewBindings.findChildViewById(rootView, id);
            if (niceImageView == null) {
                break missingId;
            }

            id = R.id.memoLayout;
            LinearLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
            if (memoLayout == null) {
                break missingId;
            }

            id = R.id.reminderCardView;
            MaterialCardView reminderCardView = ViewBindings.findChildViewById(rootView, id);
            if (reminderCardView == null) {
                break missingId;
            }

            id = R.id.reminderNoteLayout;
            LinearLayout reminderNoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (reminderNoteLayout == null) {
                break missingId;
            }

            // The last lookup; reaching the return means every one of the fifteen children was
            // found.
            id = R.id.memoCopyIconImage;
            ImageView memoCopyIconImage = ViewBindings.findChildViewById(rootView, id);
            if (memoCopyIconImage == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The arguments follow the constructor's order
            // exactly.
            return new MultiFieldRowBinding((LinearLayout) rootView, qrCodeImageView, qrDetailLayout, customTextTextView, cryptoMinDepositTextView, currentExchangeCurrencyTextView, currentExchangeRateTextView, addressTextView, addressCopyIconImage, addressLayout, memoTextView, niceImageView, memoLayout, reminderCardView, reminderNoteLayout, memoCopyIconImage);
        }
        // id holds the failed lookup's value, expanded to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
