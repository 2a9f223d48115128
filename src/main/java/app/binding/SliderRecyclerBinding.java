/*
 * Binds a LinearLayout that contains an EditText, a Material Slider, a MaterialCardView and a
 * RecyclerView. inflate builds R.layout.text_with_option_slider and passes the root to bind. bind
 * checks the ids input, slider, editTextCardView and list in that order and throws a
 * NullPointerException naming the first missing one. The EditText, Slider and RecyclerView each
 * get two field names; the card gets only editTextCardView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SliderRecyclerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText outstandingAmountEditText;

    @NonNull
    public final Slider sliderView;

    @NonNull
    public final RecyclerView quickButtonRecyclerView;
    /**
     * The same EditText as outstandingAmountEditText, found under R.id.input.
     */
    @NonNull public final EditText input;
    /**
     * The same Slider as sliderView, found under R.id.slider, so a value or listener set through
     * either name is on one slider.
     */
    @NonNull public final Slider slider;
    /**
     * The same RecyclerView as quickButtonRecyclerView, found under R.id.list.
     */
    @NonNull public final RecyclerView list;
    /**
     * The card that the constructor receives as playoutstandingcard, found under
     * R.id.editTextCardView. It has no other field.
     */
    @NonNull public final MaterialCardView editTextCardView;

    /**
     * The card sits third among the parameters, between the Slider and the RecyclerView, matching
     * bind's lookup order. All four child parameters differ in type, so a misordered call fails to
     * compile.
     */
    public SliderRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText outstandingAmountEditText,
            @NonNull Slider sliderView, @NonNull MaterialCardView playoutstandingcard,
            @NonNull RecyclerView quickButtonRecyclerView) {
        this.rootView = rootView;
        this.outstandingAmountEditText = outstandingAmountEditText;
        this.sliderView = sliderView;
        this.quickButtonRecyclerView = quickButtonRecyclerView;
        this.input = outstandingAmountEditText;
        this.slider = sliderView;
        this.list = quickButtonRecyclerView;
        this.editTextCardView = playoutstandingcard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static SliderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliderRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value on this layout's root. A non-null parent only lends
        // layout parameters.
        View root = inflater.inflate(R.layout.text_with_option_slider, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderRecyclerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Every failed check breaks from here to the single throw, with id naming that check.
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.editTextCardView;
            MaterialCardView editTextCardView = ViewBindings.findChildViewById(rootView, id);
            if (editTextCardView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. The card is passed third, as the constructor
            // expects.
            return new SliderRecyclerBinding((LinearLayout) rootView, input, slider, editTextCardView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
