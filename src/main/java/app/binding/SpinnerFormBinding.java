/*
 * Inflates the fragment_referral_bonus layout and binds two CustomSpinnerEditTexts, three
 * MaterialButtons and a RecyclerView under a LinearLayout root. Most views are also stored under a
 * second field name, so the ten fields beside root point at six objects. bind() looks up six ids,
 * hands the views to the constructor positionally, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * LinearLayout + Material Button + CustomSpinnerEditText + Recycler View + Material Button + CustomSpinnerEditText
 */
public final class SpinnerFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomSpinnerEditText spinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final CustomSpinnerEditText secondSpinner;
    /**
     * Second names: searchButton is button, clearButton is secondButton, secondSpinnerEditText is
     * secondSpinner and spinnerEditText is spinner. A change through either name of a pair shows
     * through the other.
     */
    @NonNull public final MaterialButton searchButton;
    @NonNull public final MaterialButton clearButton;
    @NonNull public final CustomSpinnerEditText secondSpinnerEditText;
    /**
     * resetButton is a third button held under this name only; recyclerView likewise has no second
     * name.
     */
    @NonNull public final MaterialButton resetButton;
    @NonNull public final CustomSpinnerEditText spinnerEditText;

    /**
     * Takes six views positionally. The three MaterialButton parameters share a type, as do the
     * two spinner parameters, so a swapped argument compiles but binds the wrong view.
     */
    public SpinnerFormBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull CustomSpinnerEditText spinner,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton secondButton,
            @NonNull CustomSpinnerEditText secondSpinner,
            @NonNull MaterialButton resetButton) {
        this.root = root;
        this.button = button;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
        this.secondSpinner = secondSpinner;
        this.searchButton = button;
        this.clearButton = secondButton;
        this.secondSpinnerEditText = secondSpinner;
        this.resetButton = resetButton;
        this.spinnerEditText = spinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the call return the layout root that bind() casts; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_referral_bonus, parent, false);
        // Attaching is a separate step, and a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Six lookups run from searchButton to resetButton. The first null result ends the block,
        // so its id is the one named even if later ones are missing too.
        missingId: {
            id = R.id.searchButton;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.spinner;
            CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.clearButton;
            MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.secondSpinnerEditText;
            CustomSpinnerEditText secondSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondSpinnerEditText == null) {
                break missingId;
            }

            id = R.id.resetButton;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // Argument order sends searchButton into button, clearButton into secondButton and
            // secondSpinnerEditText into secondSpinner; the root must be a LinearLayout.
            return new SpinnerFormBinding((LinearLayout) rootView, searchButton, spinner, recyclerView, clearButton, secondSpinnerEditText, resetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
