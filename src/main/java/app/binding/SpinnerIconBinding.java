/*
 * Inflates the activity_withdraw layout and binds seven child views under a LinearLayout root: an
 * inner LinearLayout, two CustomSpinnerEditTexts, two ImageViews, a MaterialButton and a TextView.
 * Every view except label and secondSpinner is also exposed under one or more extra field names,
 * so several fields share an object. bind() looks the views up by id in a fixed order and throws
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * LinearLayout + Linear Layout + CustomSpinnerEditText + Image View + Image View + MaterialButton + TextView + CustomSpinnerEditText
 */
public final class SpinnerIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Found under the addUserBankLinearLayout id and held as both container and
     * addUserBankLinearLayout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final  CustomSpinnerEditText spinner;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView label;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;
    /**
     * These five fields plus amountEditText are second names set in the constructor.
     * addUserBankLinearLayout is container, restoreImageView is rightIcon, submitButton is button,
     * balanceVisibilityImageView is leftIcon, and spinnerEditText is spinner.
     */
    @NonNull public final LinearLayout addUserBankLinearLayout;
    @NonNull public final ImageView restoreImageView;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final ImageView balanceVisibilityImageView;
    @NonNull public final CustomSpinnerEditText spinnerEditText;
    /** The amount field: the same view as spinner. */
    @NonNull public final CustomSpinnerEditText amountEditText;

    /**
     * Takes eight views positionally. leftIcon and rightIcon share a type, as do spinner and
     * secondSpinner, so swapped arguments compile but bind the wrong views.
     */
    public SpinnerIconBinding(@NonNull LinearLayout root,
                              @NonNull LinearLayout container,
                              @NonNull  CustomSpinnerEditText spinner,
                              @NonNull ImageView leftIcon,
                              @NonNull ImageView rightIcon,
                              @NonNull MaterialButton button,
                              @NonNull TextView label,
                              @NonNull CustomSpinnerEditText secondSpinner) {
        this.root = root;
        this.container = container;
        this.spinner = spinner;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.button = button;
        this.label = label;
        this.secondSpinner = secondSpinner;
        this.addUserBankLinearLayout = container;
        this.restoreImageView = rightIcon;
        this.submitButton = button;
        this.balanceVisibilityImageView = leftIcon;
        // spinner ends up under three names, spinner, spinnerEditText and amountEditText, all one
        // object.
        this.spinnerEditText = spinner;
        this.amountEditText = spinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root for bind(); the parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        // Attached by hand; a true flag needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerIconBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Seven lookups in order: addUserBankLinearLayout, spinner, leftIcon, restoreImageView,
        // submitButton, label, secondSpinner. The block stops at the first null one, whose id the
        // exception names.
        missingId: {
            id = R.id.addUserBankLinearLayout;
            LinearLayout addUserBankLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (addUserBankLinearLayout == null) {
                break missingId;
            }

            id = R.id.spinner;
            CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            // The ImageView under this id is passed as rightIcon, so it is held as both rightIcon
            // and restoreImageView.
            id = R.id.restoreImageView;
            ImageView restoreImageView = ViewBindings.findChildViewById(rootView, id);
            if (restoreImageView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.secondSpinner;
            CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
            if (secondSpinner == null) {
                break missingId;
            }

            // Reached only when all seven views exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new SpinnerIconBinding((LinearLayout) rootView, addUserBankLinearLayout, spinner, leftIcon, restoreImageView, submitButton, label, secondSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
