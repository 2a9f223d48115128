package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.ItemSpinnerBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

/**
 * Binding for a login form. Most inputs and several button-like fields are CustomSpinnerEditText,
 * while facebookButton is the imported LoginButton widget and tvForgetPassword is a
 * MaterialButton.
 */
public final class LoginFormBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerEditText btnForgot;

    @NonNull
    public final CustomSpinnerEditText editTextAffiliate;

    @NonNull
    public final CustomSpinnerEditText edtConfirmPassword;

    @NonNull
    public final CustomSpinnerEditText edtPassword;

    @NonNull
    public final CustomSpinnerEditText edtUsername;

    @NonNull
    public final LoginButton facebookButton;

    @NonNull
    public final CustomSpinnerEditText googleButton;

    @NonNull
    public final CustomSpinnerEditText lineButton;

    @NonNull
    public final CustomSpinnerEditText tvCompanyDetails;

    @NonNull
    public final MaterialButton tvForgetPassword;

    @NonNull
    public final ConstraintLayout llSocialLogin;

    @NonNull
    public final MaterialTextView signInTV;

    @NonNull
    public final MaterialTextView tvLogin;

    @NonNull
    public final CustomSpinnerEditText tvVersion;

    /**
     * Eleven parameters share the CustomSpinnerEditText type, for example edtPassword and
     * edtConfirmPassword. Swapping any two still compiles but binds the wrong field.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
