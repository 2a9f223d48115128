/*
 * Inflates the three_spinner layout and binds a MaterialButton and three CustomSpinnerEditTexts
 * under a LinearLayout root. The button is also held as changeButton and the first spinner as
 * spinnerEditText, so those pairs share one object. bind() looks up four ids in order and throws
 * naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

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
 *  Linear Layout + MaterialButton + CustomSpinnerEditText + CustomSpinnerEditText + CustomSpinnerEditText
 */
public final class ThreeSpinnerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomSpinnerEditText firstSpinner;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;
    @NonNull
    public final CustomSpinnerEditText thirdSpinner;
    /**
     * changeButton is button and spinnerEditText is firstSpinner; the constructor writes each
     * argument into both fields.
     */
    @NonNull public final MaterialButton changeButton;
    @NonNull public final CustomSpinnerEditText spinnerEditText;

    /**
     * The three spinner parameters share a type, so swapping two compiles but binds the wrong
     * fields.
     */
    public ThreeSpinnerBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText firstSpinner,
            @NonNull CustomSpinnerEditText secondSpinner,
            @NonNull CustomSpinnerEditText thirdSpinner) {
        this.root = root;
        this.button = button;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.changeButton = button;
        this.spinnerEditText = firstSpinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate() return the layout root that bind() casts; a parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.three_spinner, parent, false);
        // Attached by hand; needs a non-null parent when the flag is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeSpinnerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups run changeButton, firstSpinner, secondSpinner, thirdSpinner; with secondSpinner
        // and thirdSpinner both absent, the message names secondSpinner.
        missingId: {
            // The button under the changeButton id fills the button parameter, so it is held as
            // both button and changeButton.
            id = R.id.changeButton;
            MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.firstSpinner;
            CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
            if (firstSpinner == null) {
                break missingId;
            }

            id = R.id.secondSpinner;
            CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
            if (secondSpinner == null) {
                break missingId;
            }

            id = R.id.thirdSpinner;
            CustomSpinnerEditText thirdSpinner = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpinner == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ThreeSpinnerBinding((LinearLayout) rootView, changeButton, firstSpinner, secondSpinner, thirdSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
