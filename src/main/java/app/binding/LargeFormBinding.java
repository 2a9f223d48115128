package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import base.ItemSpinnerBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a large form. Most fields are CustomSpinnerEditText, and includedPoor is a nested
 * IncludedLayoutBinding rather than a view. Every reference is final and is set once.
 */
public final class LargeFormBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerEditText spinnerCurrency;

    @NonNull
    public final CustomSpinnerEditText spinnerImageList;

    @NonNull
    public final CustomSpinnerEditText spinnerImageList2;

    @NonNull
    public final LinearLayout llDepositAutoOne;

    @NonNull
    public final MaterialButton buttonLine;

    @NonNull
    public final MaterialButton buttonWeChat;

    @NonNull
    public final CustomSpinnerEditText spinnerImageList3;

    @NonNull
    public final CustomSpinnerEditText spinnerImageList4;

    @NonNull
    public final CustomSpinnerEditText spinnerBankName;

    @NonNull
    public final LinearLayout addImagesSection;

    @NonNull
    public final CustomSpinnerEditText spinnerEventList;

    @NonNull
    public final MaterialCardView btnDepositAutoOneCNY;

    @NonNull
    public final MaterialTextView tvDepositAutoOneCNYAmount2;

    /**
     * tvDepositAutoOneCNYAmount and tvDepositAutoOneCNYAmount2 are separate fields of the same
     * type. Each is assigned from the argument with its own name.
     */
    @NonNull
    public final MaterialTextView tvDepositAutoOneCNYAmount;

    /**
     * Holds the binding for an included layout, which must be built before this binding is
     * constructed.
     */
    @NonNull
    public final IncludedLayoutBinding includedPoor;

    @NonNull
    public final CustomSpinnerEditText spinnerMultipleEvent1;

    @NonNull
    public final CustomSpinnerEditText spinnerMultipleEvent2;

    @NonNull
    public final CustomSpinnerEditText spinnerDespositBankList;

    @NonNull
    public final LinearLayout llOtp;

    @NonNull
    public final CustomSpinnerEditText otpEditText;

    /**
     * tvNotice is an ImageView despite its prefix, so treat it as an image, not text.
     */
    @NonNull
    public final ImageView tvNotice;

    @NonNull
    public final ImageView ivPoorTriangle;

    @NonNull
    public final RelativeLayout rlAddImageSection;

    /**
     * Ten parameters are CustomSpinnerEditText and several are LinearLayout or MaterialTextView,
     * so a reordered call still compiles. Positions must match the field names exactly.
     */
    public LargeFormBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerEditText spinnerCurrency,
            @NonNull CustomSpinnerEditText spinnerImageList,
            @NonNull CustomSpinnerEditText spinnerImageList2,
            @NonNull LinearLayout llDepositAutoOne, @NonNull MaterialButton buttonLine,
            @NonNull MaterialButton buttonWeChat,
            @NonNull CustomSpinnerEditText spinnerImageList3,
            @NonNull CustomSpinnerEditText spinnerImageList4,
            @NonNull CustomSpinnerEditText spinnerBankName,
            @NonNull LinearLayout addImagesSection,
            @NonNull CustomSpinnerEditText spinnerEventList,
            @NonNull MaterialCardView btnDepositAutoOneCNY,
            @NonNull MaterialTextView tvDepositAutoOneCNYAmount2,
            @NonNull MaterialTextView tvDepositAutoOneCNYAmount,
            @NonNull IncludedLayoutBinding includedPoor,
            @NonNull CustomSpinnerEditText spinnerMultipleEvent1,
            @NonNull CustomSpinnerEditText spinnerMultipleEvent2,
            @NonNull CustomSpinnerEditText spinnerDespositBankList,
            @NonNull LinearLayout llOtp, @NonNull CustomSpinnerEditText otpEditText,
            @NonNull ImageView tvNotice, @NonNull ImageView ivPoorTriangle,
            @NonNull RelativeLayout rlAddImageSection) {
        this.rootView = rootView;
        this.spinnerCurrency = spinnerCurrency;
        this.spinnerImageList = spinnerImageList;
        this.spinnerImageList2 = spinnerImageList2;
        this.llDepositAutoOne = llDepositAutoOne;
        this.buttonLine = buttonLine;
        this.buttonWeChat = buttonWeChat;
        this.spinnerImageList3 = spinnerImageList3;
        this.spinnerImageList4 = spinnerImageList4;
        this.spinnerBankName = spinnerBankName;
        this.addImagesSection = addImagesSection;
        this.spinnerEventList = spinnerEventList;
        this.btnDepositAutoOneCNY = btnDepositAutoOneCNY;
        this.tvDepositAutoOneCNYAmount2 = tvDepositAutoOneCNYAmount2;
        this.tvDepositAutoOneCNYAmount = tvDepositAutoOneCNYAmount;
        this.includedPoor = includedPoor;
        this.spinnerMultipleEvent1 = spinnerMultipleEvent1;
        this.spinnerMultipleEvent2 = spinnerMultipleEvent2;
        this.spinnerDespositBankList = spinnerDespositBankList;
        this.llOtp = llOtp;
        this.otpEditText = otpEditText;
        this.tvNotice = tvNotice;
        this.ivPoorTriangle = ivPoorTriangle;
        this.rlAddImageSection = rlAddImageSection;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
