/*
 * Binds a RelativeLayout that holds a MaterialCardView, a MaterialTextView and two
 * CustomSpinnerEditText fields. inflate builds R.layout.spinner_form3 and passes the root to bind.
 * bind checks androidCardView, changePasswordTextView, usernameEditText and passwordEditText in
 * order and throws a NullPointerException naming the first missing id. Each spinner can be reached
 * through three field names, and the card and text view through two.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SpinnerFormBinding3 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The MaterialCardView with id androidCardView, shared with androidCardView.
     */
    @NonNull
    public final MaterialCardView searchCV;

    /**
     * The MaterialTextView with id changePasswordTextView, shared with changePasswordTextView.
     */
    @NonNull
    public final MaterialTextView searchResultNameTV;

    /**
     * The view with id usernameEditText. usernameEditText and secondSpinner are the same object.
     */
    @NonNull
    public final CustomSpinnerEditText spinnerWithdraw;

    /**
     * The view with id passwordEditText. passwordEditText and firstSpinner are the same object.
     */
    @NonNull
    public final CustomSpinnerEditText transferType;
    @NonNull public final MaterialCardView androidCardView;
    @NonNull public final MaterialTextView changePasswordTextView;
    @NonNull public final CustomSpinnerEditText usernameEditText;
    @NonNull public final CustomSpinnerEditText passwordEditText;
    /**
     * secondSpinner holds the first spinner found by bind, and firstSpinner holds the second, as
     * set in the constructor.
     */
    @NonNull public final CustomSpinnerEditText secondSpinner;
    @NonNull public final CustomSpinnerEditText firstSpinner;

    /**
     * Both spinner parameters share a type, so passing them swapped would compile and exchange the
     * view behind every spinner name.
     */
    public SpinnerFormBinding3(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView searchCV,
            @NonNull MaterialTextView searchResultNameTV,
            @NonNull CustomSpinnerEditText spinnerWithdraw,
            @NonNull CustomSpinnerEditText transferType) {
        this.rootView = rootView;
        this.searchCV = searchCV;
        this.searchResultNameTV = searchResultNameTV;
        this.spinnerWithdraw = spinnerWithdraw;
        this.transferType = transferType;
        this.androidCardView = searchCV;
        this.changePasswordTextView = searchResultNameTV;
        this.usernameEditText = spinnerWithdraw;
        this.passwordEditText = transferType;
        this.secondSpinner = spinnerWithdraw;
        this.firstSpinner = transferType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static SpinnerFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's root. The parent only provides layout
        // parameters.
        View root = inflater.inflate(R.layout.spinner_form3, parent, false);
        // A true flag with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerFormBinding3 bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Each failed lookup breaks out to the single throw, with id naming that lookup.
        missingId: {
            id = R.id.androidCardView;
            MaterialCardView androidCardView = ViewBindings.findChildViewById(rootView, id);
            if (androidCardView == null) {
                break missingId;
            }

            id = R.id.changePasswordTextView;
            MaterialTextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordTextView == null) {
                break missingId;
            }

            id = R.id.usernameEditText;
            CustomSpinnerEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            CustomSpinnerEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. The spinners go in lookup order:
            // usernameEditText, then passwordEditText.
            return new SpinnerFormBinding3((RelativeLayout) rootView, androidCardView, changePasswordTextView, usernameEditText, passwordEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
