/*
 * Binds a LinearLayout form made of CustomSpinnerEditText inputs, a LoginButton from the LINE SDK,
 * a MaterialButton, a ConstraintLayout and two MaterialTextViews. inflate builds
 * R.layout.login_form and passes the root to bind. bind looks up fourteen children in a fixed
 * order and throws a NullPointerException naming the first absent id. The constructor keeps each
 * view under its parameter name, and for eleven of them also under a field named after the layout
 * id, so both names reach the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class LoginFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The view found under R.id.spinnerH, also exposed as spinnerH.
     */
    @NonNull
    public final CustomSpinnerEditText btnForgot;

    /**
     * The view found under R.id.referralEditText, shared with referralEditText.
     */
    @NonNull
    public final CustomSpinnerEditText editTextAffiliate;

    /**
     * The view found under R.id.mobileEditText, shared with mobileEditText.
     */
    @NonNull
    public final CustomSpinnerEditText edtConfirmPassword;

    /**
     * The view found under R.id.pickerEditText, shared with pickerEditText.
     */
    @NonNull
    public final CustomSpinnerEditText edtPassword;

    /**
     * The view found under R.id.usernameEditText, shared with the usernameEditText field.
     */
    @NonNull
    public final CustomSpinnerEditText edtUsername;

    /**
     * A LoginButton from the LINE SDK found under R.id.facebookButton. It has no second field.
     */
    @NonNull
    public final LoginButton facebookButton;

    /**
     * A CustomSpinnerEditText found under R.id.emailEditText and shared with emailEditText.
     */
    @NonNull
    public final CustomSpinnerEditText googleButton;

    /**
     * The view found under R.id.otpEditText, shared with otpEditText.
     */
    @NonNull
    public final CustomSpinnerEditText lineButton;

    /**
     * The view found under R.id.fullNameEditText, shared with fullNameEditText.
     */
    @NonNull
    public final CustomSpinnerEditText tvCompanyDetails;

    /**
     * The MaterialButton found under R.id.registerButton, the same object as registerButton.
     */
    @NonNull
    public final MaterialButton tvForgetPassword;

    /**
     * The ConstraintLayout found under R.id.llSocialLogin, stored under this name only.
     */
    @NonNull
    public final ConstraintLayout llSocialLogin;

    /**
     * The view found under R.id.termsAndConditionsTextView, shared with
     * termsAndConditionsTextView.
     */
    @NonNull
    public final MaterialTextView signInTV;

    /**
     * The MaterialTextView found under R.id.tvLogin, stored under this name only.
     */
    @NonNull
    public final MaterialTextView tvLogin;

    /**
     * The view found under R.id.idNumberEditText, shared with idNumberEditText.
     */
    @NonNull
    public final CustomSpinnerEditText tvVersion;
    @NonNull public final CustomSpinnerEditText spinnerH;
    @NonNull public final CustomSpinnerEditText referralEditText;
    @NonNull public final CustomSpinnerEditText mobileEditText;
    @NonNull public final CustomSpinnerEditText pickerEditText;
    @NonNull public final CustomSpinnerEditText usernameEditText;
    @NonNull public final CustomSpinnerEditText emailEditText;
    @NonNull public final CustomSpinnerEditText otpEditText;
    @NonNull public final CustomSpinnerEditText fullNameEditText;
    @NonNull public final MaterialButton registerButton;
    @NonNull public final MaterialTextView termsAndConditionsTextView;
    @NonNull public final CustomSpinnerEditText idNumberEditText;

    /**
     * Argument order must match bind's lookups. Most parameters share the type
     * CustomSpinnerEditText, so a call with two of them swapped still compiles and just attaches
     * the wrong views to those names.
     */
    public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText btnForgot,
            @NonNull CustomSpinnerEditText editTextAffiliate,
            @NonNull CustomSpinnerEditText edtConfirmPassword,
            @NonNull CustomSpinnerEditText edtPassword,
            @NonNull CustomSpinnerEditText edtUsername,
            @NonNull LoginButton facebookButton,
            @NonNull CustomSpinnerEditText googleButton,
            @NonNull CustomSpinnerEditText lineButton,
            @NonNull CustomSpinnerEditText tvCompanyDetails, @NonNull MaterialButton tvForgetPassword,
            @NonNull ConstraintLayout llSocialLogin, @NonNull MaterialTextView signInTV,
            @NonNull MaterialTextView tvLogin, @NonNull CustomSpinnerEditText tvVersion) {
        this.rootView = rootView;
        this.btnForgot = btnForgot;
        this.editTextAffiliate = editTextAffiliate;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.lineButton = lineButton;
        this.tvCompanyDetails = tvCompanyDetails;
        this.tvForgetPassword = tvForgetPassword;
        this.llSocialLogin = llSocialLogin;
        this.signInTV = signInTV;
        this.tvLogin = tvLogin;
        this.tvVersion = tvVersion;
        // The aliases reuse the parameters above instead of looking views up again, so each pair
        // always refers to one object.
        this.spinnerH = btnForgot;
        this.referralEditText = editTextAffiliate;
        this.mobileEditText = edtConfirmPassword;
        this.pickerEditText = edtPassword;
        this.usernameEditText = edtUsername;
        this.emailEditText = googleButton;
        this.otpEditText = lineButton;
        this.fullNameEditText = tvCompanyDetails;
        this.registerButton = tvForgetPassword;
        this.termsAndConditionsTextView = signInTV;
        this.idNumberEditText = tvVersion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false here so that inflate returns the form's own
        // root. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.login_form, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Every failed lookup breaks out of this block to the shared throw, carrying the id of
        // that lookup.
        missingId: {
            // The first of fourteen lookups. Their order here decides which id is reported when
            // several are missing.
            id = R.id.spinnerH;
            CustomSpinnerEditText spinnerH = ViewBindings.findChildViewById(rootView, id);
            if (spinnerH == null) {
                break missingId;
            }

            id = R.id.referralEditText;
            CustomSpinnerEditText referralEditText = ViewBindings.findChildViewById(rootView, id);
            if (referralEditText == null) {
                break missingId;
            }

            id = R.id.mobileEditText;
            CustomSpinnerEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileEditText == null) {
                break missingId;
            }

            id = R.id.pickerEditText;
            CustomSpinnerEditText pickerEditText = ViewBindings.findChildViewById(rootView, id);
            if (pickerEditText == null) {
                break missingId;
            }

            id = R.id.usernameEditText;
            CustomSpinnerEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            // Typed as LoginButton. If the view under this id has another type, the assignment
            // fails with a ClassCastException rather than falling through to the null check.
            id = R.id.facebookButton;
            LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            CustomSpinnerEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.otpEditText;
            CustomSpinnerEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText == null) {
                break missingId;
            }

            id = R.id.fullNameEditText;
            CustomSpinnerEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (fullNameEditText == null) {
                break missingId;
            }

            id = R.id.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.llSocialLogin;
            ConstraintLayout llSocialLogin = ViewBindings.findChildViewById(rootView, id);
            if (llSocialLogin == null) {
                break missingId;
            }

            id = R.id.termsAndConditionsTextView;
            MaterialTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsTextView == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // The last lookup; passing this check means all fourteen children exist.
            id = R.id.idNumberEditText;
            CustomSpinnerEditText idNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (idNumberEditText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The arguments line up one for one with the
            // constructor's parameters.
            return new LoginFormBinding((LinearLayout) rootView, spinnerH, referralEditText, mobileEditText, pickerEditText, usernameEditText, facebookButton, emailEditText, otpEditText, fullNameEditText, registerButton, llSocialLogin, termsAndConditionsTextView, tvLogin, idNumberEditText);
        }
        // id holds the failed lookup's value, expanded to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
