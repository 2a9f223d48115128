package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * Binding with an amount EditText, a Slider and a RecyclerView of quick buttons. It holds
 * references only and keeps no state linking the three.
 */
public final class SliderRecyclerBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText outstandingAmountEditText;

    @NonNull
    public final Slider sliderView;

    @NonNull
    public final RecyclerView quickButtonRecyclerView;

    public SliderRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText outstandingAmountEditText,
            @NonNull Slider sliderView, @NonNull MaterialCardView playoutstandingcard,
            @NonNull RecyclerView quickButtonRecyclerView) {
        this.rootView = rootView;
        this.outstandingAmountEditText = outstandingAmountEditText;
        this.sliderView = sliderView;
        this.quickButtonRecyclerView = quickButtonRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
