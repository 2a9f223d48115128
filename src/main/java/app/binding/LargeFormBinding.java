package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a large form. Most fields are CustomSpinnerEditText, and includedPoor is a nested
 * IncludedLayoutBinding rather than a view. Every reference is final and is set once.
 */
public final class LargeFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerEditText spinnerB;

    @NonNull
    public final CustomSpinnerEditText spinnerE;

    @NonNull
    public final CustomSpinnerEditText spinnerG;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final MaterialButton buttonLine;

    @NonNull
    public final MaterialButton buttonWeChat;

    @NonNull
    public final CustomSpinnerEditText spinnerK;

    @NonNull
    public final CustomSpinnerEditText spinnerI;

    @NonNull
    public final CustomSpinnerEditText spinnerF;

    @NonNull
    public final LinearLayout cryptoLayout;

    @NonNull
    public final CustomSpinnerEditText bankSpinner;

    @NonNull
    public final MaterialCardView btnDepositAutoOneCNY;

    @NonNull
    public final MaterialTextView errorTextView;

    /**
     * textB and errorTextView are separate fields of the same
     * type. Each is assigned from the argument with its own name.
     */
    @NonNull
    public final MaterialTextView textB;

    /**
     * Holds the binding for an included layout, which must be built before this binding is
     * constructed.
     */
    @NonNull
    public final IncludedLayoutBinding includedPoor;

    @NonNull
    public final CustomSpinnerEditText cryptoSpinner;

    @NonNull
    public final CustomSpinnerEditText paymentTypeSpinner;

    @NonNull
    public final CustomSpinnerEditText payNowSpinner;

    @NonNull
    public final LinearLayout payNowLayout;

    @NonNull
    public final CustomSpinnerEditText valueEditText;

    /**
     * tvNotice is an ImageView despite its prefix, so treat it as an image, not text.
     */
    @NonNull
    public final ImageView tvNotice;

    @NonNull
    public final ImageView ivPoorTriangle;

    @NonNull
    public final RelativeLayout rlAddImageSection;

    @NonNull
    public final CustomSpinnerEditText spinnerEditText;

    @NonNull
    public final CustomSpinnerEditText selectionSpinner;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final EditText inputEditText;

    /**
     * Ten parameters are CustomSpinnerEditText and several are LinearLayout or MaterialTextView,
     * so a reordered call still compiles. Positions must match the field names exactly.
     */
    public LargeFormBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSpinnerEditText spinnerB,
            @NonNull CustomSpinnerEditText spinnerE,
            @NonNull CustomSpinnerEditText spinnerG,
            @NonNull LinearLayout bankLayout, @NonNull MaterialButton buttonLine,
            @NonNull MaterialButton buttonWeChat,
            @NonNull CustomSpinnerEditText spinnerK,
            @NonNull CustomSpinnerEditText spinnerI,
            @NonNull CustomSpinnerEditText spinnerF,
            @NonNull LinearLayout cryptoLayout,
            @NonNull CustomSpinnerEditText bankSpinner,
            @NonNull MaterialCardView btnDepositAutoOneCNY,
            @NonNull MaterialTextView errorTextView,
            @NonNull MaterialTextView textB,
            @NonNull IncludedLayoutBinding includedPoor,
            @NonNull CustomSpinnerEditText cryptoSpinner,
            @NonNull CustomSpinnerEditText paymentTypeSpinner,
            @NonNull CustomSpinnerEditText payNowSpinner,
            @NonNull LinearLayout payNowLayout, @NonNull CustomSpinnerEditText valueEditText,
            @NonNull ImageView tvNotice, @NonNull ImageView ivPoorTriangle,
            @NonNull RelativeLayout rlAddImageSection, @NonNull CustomSpinnerEditText spinnerEditText, @NonNull CustomSpinnerEditText selectionSpinner, @NonNull LinearLayout errorLayout, @NonNull EditText inputEditText) {
        this.rootView = rootView;
        this.spinnerB = spinnerB;
        this.spinnerE = spinnerE;
        this.spinnerG = spinnerG;
        this.bankLayout = bankLayout;
        this.buttonLine = buttonLine;
        this.buttonWeChat = buttonWeChat;
        this.spinnerK = spinnerK;
        this.spinnerI = spinnerI;
        this.spinnerF = spinnerF;
        this.cryptoLayout = cryptoLayout;
        this.bankSpinner = bankSpinner;
        this.btnDepositAutoOneCNY = btnDepositAutoOneCNY;
        this.errorTextView = errorTextView;
        this.textB = textB;
        this.includedPoor = includedPoor;
        this.cryptoSpinner = cryptoSpinner;
        this.paymentTypeSpinner = paymentTypeSpinner;
        this.payNowSpinner = payNowSpinner;
        this.payNowLayout = payNowLayout;
        this.valueEditText = valueEditText;
        this.tvNotice = tvNotice;
        this.ivPoorTriangle = ivPoorTriangle;
        this.rlAddImageSection = rlAddImageSection;
        this.spinnerEditText = spinnerEditText;
        this.selectionSpinner = selectionSpinner;
        this.errorLayout = errorLayout;
        this.inputEditText = inputEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.large_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.spinnerB;
            CustomSpinnerEditText spinnerB = ViewBindings.findChildViewById(rootView, id);
            if (spinnerB == null) {
                break missingId;
            }

            id = R.id.spinnerE;
            CustomSpinnerEditText spinnerE = ViewBindings.findChildViewById(rootView, id);
            if (spinnerE == null) {
                break missingId;
            }

            id = R.id.spinnerG;
            CustomSpinnerEditText spinnerG = ViewBindings.findChildViewById(rootView, id);
            if (spinnerG == null) {
                break missingId;
            }

            id = R.id.bankLayout;
            LinearLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankLayout == null) {
                break missingId;
            }

            id = R.id.buttonLine;
            MaterialButton buttonLine = ViewBindings.findChildViewById(rootView, id);
            if (buttonLine == null) {
                break missingId;
            }

            id = R.id.buttonWeChat;
            MaterialButton buttonWeChat = ViewBindings.findChildViewById(rootView, id);
            if (buttonWeChat == null) {
                break missingId;
            }

            id = R.id.spinnerK;
            CustomSpinnerEditText spinnerK = ViewBindings.findChildViewById(rootView, id);
            if (spinnerK == null) {
                break missingId;
            }

            id = R.id.spinnerI;
            CustomSpinnerEditText spinnerI = ViewBindings.findChildViewById(rootView, id);
            if (spinnerI == null) {
                break missingId;
            }

            id = R.id.spinnerF;
            CustomSpinnerEditText spinnerF = ViewBindings.findChildViewById(rootView, id);
            if (spinnerF == null) {
                break missingId;
            }

            id = R.id.cryptoLayout;
            LinearLayout cryptoLayout = ViewBindings.findChildViewById(rootView, id);
            if (cryptoLayout == null) {
                break missingId;
            }

            id = R.id.bankSpinner;
            CustomSpinnerEditText bankSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner == null) {
                break missingId;
            }

            id = R.id.btnDepositAutoOneCNY;
            MaterialCardView btnDepositAutoOneCNY = ViewBindings.findChildViewById(rootView, id);
            if (btnDepositAutoOneCNY == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.textB;
            MaterialTextView textB = ViewBindings.findChildViewById(rootView, id);
            if (textB == null) {
                break missingId;
            }

            id = R.id.includedPoor;
            View includedPoor = ViewBindings.findChildViewById(rootView, id);
            if (includedPoor == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_includedPoor = IncludedLayoutBinding.bind(includedPoor);

            id = R.id.cryptoSpinner;
            CustomSpinnerEditText cryptoSpinner = ViewBindings.findChildViewById(rootView, id);
            if (cryptoSpinner == null) {
                break missingId;
            }

            id = R.id.paymentTypeSpinner;
            CustomSpinnerEditText paymentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeSpinner == null) {
                break missingId;
            }

            id = R.id.payNowSpinner;
            CustomSpinnerEditText payNowSpinner = ViewBindings.findChildViewById(rootView, id);
            if (payNowSpinner == null) {
                break missingId;
            }

            id = R.id.payNowLayout;
            LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
            if (payNowLayout == null) {
                break missingId;
            }

            id = R.id.valueEditText;
            CustomSpinnerEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
            if (valueEditText == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            ImageView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.ivPoorTriangle;
            ImageView ivPoorTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivPoorTriangle == null) {
                break missingId;
            }

            id = R.id.rlAddImageSection;
            RelativeLayout rlAddImageSection = ViewBindings.findChildViewById(rootView, id);
            if (rlAddImageSection == null) {
                break missingId;
            }

            id = R.id.spinnerEditText;
            CustomSpinnerEditText spinnerEditText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEditText == null) {
                break missingId;
            }

            id = R.id.selectionSpinner;
            CustomSpinnerEditText selectionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (selectionSpinner == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.inputEditText;
            EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            return new LargeFormBinding((LinearLayout) rootView, spinnerB, spinnerE, spinnerG, bankLayout, buttonLine, buttonWeChat, spinnerK, spinnerI, spinnerF, cryptoLayout, bankSpinner, btnDepositAutoOneCNY, errorTextView, textB, binding_includedPoor, cryptoSpinner, paymentTypeSpinner, payNowSpinner, payNowLayout, valueEditText, tvNotice, ivPoorTriangle, rlAddImageSection, spinnerEditText, selectionSpinner, errorLayout, inputEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
