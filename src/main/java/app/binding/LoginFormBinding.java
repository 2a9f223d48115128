package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.linecorp.linesdk.widget.LoginButton;

/**
 * Binding for a login form. Most inputs and several button-like fields are CustomSpinnerEditText,
 * while facebookButton is the imported LoginButton widget and registerButton is a
 * MaterialButton.
 */
public final class LoginFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerEditText spinnerH;

    @NonNull
    public final CustomSpinnerEditText referralEditText;

    @NonNull
    public final CustomSpinnerEditText mobileEditText;

    @NonNull
    public final CustomSpinnerEditText pickerEditText;

    @NonNull
    public final CustomSpinnerEditText usernameEditText;

    @NonNull
    public final LoginButton facebookButton;

    @NonNull
    public final CustomSpinnerEditText emailEditText;

    @NonNull
    public final CustomSpinnerEditText otpEditText;

    @NonNull
    public final CustomSpinnerEditText fullNameEditText;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final ConstraintLayout llSocialLogin;

    @NonNull
    public final MaterialTextView termsAndConditionsTextView;

    @NonNull
    public final MaterialTextView tvLogin;

    @NonNull
    public final CustomSpinnerEditText idNumberEditText;

    /**
     * Eleven parameters share the CustomSpinnerEditText type, for example pickerEditText and
     * mobileEditText. Swapping any two still compiles but binds the wrong field.
     */
    public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText spinnerH,
            @NonNull CustomSpinnerEditText referralEditText,
            @NonNull CustomSpinnerEditText mobileEditText,
            @NonNull CustomSpinnerEditText pickerEditText,
            @NonNull CustomSpinnerEditText usernameEditText,
            @NonNull LoginButton facebookButton,
            @NonNull CustomSpinnerEditText emailEditText,
            @NonNull CustomSpinnerEditText otpEditText,
            @NonNull CustomSpinnerEditText fullNameEditText, @NonNull MaterialButton registerButton,
            @NonNull ConstraintLayout llSocialLogin, @NonNull MaterialTextView termsAndConditionsTextView,
            @NonNull MaterialTextView tvLogin, @NonNull CustomSpinnerEditText idNumberEditText) {
        this.rootView = rootView;
        this.spinnerH = spinnerH;
        this.referralEditText = referralEditText;
        this.mobileEditText = mobileEditText;
        this.pickerEditText = pickerEditText;
        this.usernameEditText = usernameEditText;
        this.facebookButton = facebookButton;
        this.emailEditText = emailEditText;
        this.otpEditText = otpEditText;
        this.fullNameEditText = fullNameEditText;
        this.registerButton = registerButton;
        this.llSocialLogin = llSocialLogin;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
        this.tvLogin = tvLogin;
        this.idNumberEditText = idNumberEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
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

            id = R.id.idNumberEditText;
            CustomSpinnerEditText idNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (idNumberEditText == null) {
                break missingId;
            }

            return new LoginFormBinding((LinearLayout) rootView, spinnerH, referralEditText, mobileEditText, pickerEditText, usernameEditText, facebookButton, emailEditText, otpEditText, fullNameEditText, registerButton, llSocialLogin, termsAndConditionsTextView, tvLogin, idNumberEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
