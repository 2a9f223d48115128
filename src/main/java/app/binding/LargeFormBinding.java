/*
 * Binds a large LinearLayout form built from many CustomSpinnerEditText fields, two
 * MaterialButtons, container layouts, text and image views, a plain EditText, and one included
 * layout wrapped by IncludedLayoutBinding. inflate builds R.layout.large_form and hands its root
 * to bind. bind looks up twenty-seven children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The constructor stores each found view under its parameter
 * name, and for sixteen of them also under a field named after the layout id, so both names of a
 * pair refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class LargeFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The view found under R.id.spinnerB; the spinnerB field holds the same object.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerCurrency;

    /**
     * The view found under R.id.spinnerE, also stored as spinnerE.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerImageList;

    /**
     * The view found under R.id.spinnerG; spinnerG refers to it as well.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerImageList2;

    /**
     * The LinearLayout with id bankLayout, also exposed as the bankLayout field.
     */
    @NonNull
    public final LinearLayout llDepositAutoOne;

    /**
     * buttonLine and buttonWeChat are found under ids of the same names and have no second field.
     */
    @NonNull
    public final MaterialButton buttonLine;

    @NonNull
    public final MaterialButton buttonWeChat;

    /**
     * The view with id spinnerK, shared with the spinnerK field.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerImageList3;

    /**
     * The view with id spinnerI, shared with the spinnerI field.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerImageList4;

    /**
     * The view with id spinnerF, shared with the spinnerF field.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerBankName;

    /**
     * The LinearLayout with id cryptoLayout, also reachable as cryptoLayout.
     */
    @NonNull
    public final LinearLayout addImagesSection;

    /**
     * The view with id bankSpinner, also reachable as bankSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerEventList;

    /**
     * A MaterialCardView found under its own id and kept under this single name.
     */
    @NonNull
    public final MaterialCardView btnDepositAutoOneCNY;

    /**
     * Holds the view with id errorTextView, which is the errorTextView field as well. The names
     * differ, but both refer to one object.
     */
    @NonNull
    public final MaterialTextView tvDepositAutoOneCNYAmount2;

    /**
     * The view with id textB, shared with the textB field.
     */
    @NonNull
    public final MaterialTextView tvDepositAutoOneCNYAmount;

    /**
     * Not a View but the IncludedLayoutBinding built from the view with id includedPoor.
     */
    @NonNull
    public final IncludedLayoutBinding includedPoor;

    /**
     * The view with id cryptoSpinner, also stored as cryptoSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerMultipleEvent1;

    /**
     * The view with id paymentTypeSpinner, also stored as paymentTypeSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerMultipleEvent2;

    /**
     * The view with id payNowSpinner, also stored as payNowSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerDespositBankList;

    /**
     * The LinearLayout with id payNowLayout, also stored as payNowLayout.
     */
    @NonNull
    public final LinearLayout llOtp;

    /**
     * The view with id valueEditText, also stored as valueEditText.
     */
    @NonNull
    public final CustomSpinnerEditText otpEditText;

    /**
     * An ImageView found under R.id.tvNotice and kept under this name only.
     */
    @NonNull
    public final ImageView tvNotice;

    @NonNull
    public final ImageView ivPoorTriangle;

    /**
     * The RelativeLayout found under R.id.rlAddImageSection and kept under this name only.
     */
    @NonNull
    public final RelativeLayout rlAddImageSection;
    /**
     * The fields from here down are assigned from the constructor parameters, not looked up again,
     * so each one equals its partner above.
     */
    @NonNull public final CustomSpinnerEditText spinnerB;
    @NonNull public final CustomSpinnerEditText spinnerE;
    @NonNull public final CustomSpinnerEditText spinnerG;
    @NonNull public final LinearLayout bankLayout;
    @NonNull public final CustomSpinnerEditText spinnerK;
    @NonNull public final CustomSpinnerEditText spinnerI;
    @NonNull public final CustomSpinnerEditText spinnerF;
    @NonNull public final LinearLayout cryptoLayout;
    @NonNull public final CustomSpinnerEditText bankSpinner;
    @NonNull public final MaterialTextView errorTextView;
    @NonNull public final MaterialTextView textB;
    @NonNull public final CustomSpinnerEditText cryptoSpinner;
    @NonNull public final CustomSpinnerEditText paymentTypeSpinner;
    @NonNull public final CustomSpinnerEditText payNowSpinner;
    @NonNull public final LinearLayout payNowLayout;
    @NonNull public final CustomSpinnerEditText valueEditText;
    /**
     * spinnerEditText, selectionSpinner, errorLayout and inputEditText have no second name; each
     * is stored only once.
     */
    @NonNull public final CustomSpinnerEditText spinnerEditText;
    @NonNull public final CustomSpinnerEditText selectionSpinner;
    @NonNull public final LinearLayout errorLayout;
    /**
     * A plain EditText, unlike the CustomSpinnerEditText fields around it, so the spinner type's
     * own methods are not available through it.
     */
    @NonNull public final EditText inputEditText;

    /**
     * Parameters must arrive in bind's lookup order. Many of them share the type
     * CustomSpinnerEditText, so a call with two of them swapped still compiles and puts those
     * views under the wrong names.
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
            @NonNull RelativeLayout rlAddImageSection,
            @NonNull CustomSpinnerEditText spinnerEditText,
            @NonNull CustomSpinnerEditText selectionSpinner, @NonNull LinearLayout errorLayout,
            @NonNull EditText inputEditText) {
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
        // Each alias takes the same parameter as a field assigned above, which keeps both names on
        // one view for the life of the binding.
        this.spinnerB = spinnerCurrency;
        this.spinnerE = spinnerImageList;
        this.spinnerG = spinnerImageList2;
        this.bankLayout = llDepositAutoOne;
        this.spinnerK = spinnerImageList3;
        this.spinnerI = spinnerImageList4;
        this.spinnerF = spinnerBankName;
        this.cryptoLayout = addImagesSection;
        this.bankSpinner = spinnerEventList;
        this.errorTextView = tvDepositAutoOneCNYAmount2;
        this.textB = tvDepositAutoOneCNYAmount;
        this.cryptoSpinner = spinnerMultipleEvent1;
        this.paymentTypeSpinner = spinnerMultipleEvent2;
        this.payNowSpinner = spinnerDespositBankList;
        this.payNowLayout = llOtp;
        this.valueEditText = otpEditText;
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
        // Produces a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from returning the parent. The parent, when given, only
        // decides the layout parameters of the new root.
        View root = inflater.inflate(R.layout.large_form, parent, false);
        // Attaching is done here, after inflation. A true flag with a null parent fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // The labeled block lets every failed lookup leave through break with id still set to that
        // lookup's id, so a single throw site covers all twenty-seven checks.
        missingId: {
            // Lookups run in the same order as the constructor's parameters. The first missing id
            // stops the rest, so only one missing id is reported per call.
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
            // Found as a plain View because it is handed on to IncludedLayoutBinding.bind rather
            // than stored directly.
            View includedPoor = ViewBindings.findChildViewById(rootView, id);
            if (includedPoor == null) {
                break missingId;
            }
            // The included view is wrapped at this point in the sequence. Only the wrapper, not
            // the raw view, reaches the constructor.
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
            // The last lookup; reaching the return means all twenty-seven children were found.
            EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout. The other arguments follow
            // the lookup order above, one for one.
            return new LargeFormBinding((LinearLayout) rootView, spinnerB, spinnerE, spinnerG, bankLayout, buttonLine, buttonWeChat, spinnerK, spinnerI, spinnerF, cryptoLayout, bankSpinner, btnDepositAutoOneCNY, errorTextView, textB, binding_includedPoor, cryptoSpinner, paymentTypeSpinner, payNowSpinner, payNowLayout, valueEditText, tvNotice, ivPoorTriangle, rlAddImageSection, spinnerEditText, selectionSpinner, errorLayout, inputEditText);
        }
        // id still holds the value of the failed lookup, turned into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
