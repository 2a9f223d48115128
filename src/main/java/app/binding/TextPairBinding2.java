package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import base.ItemSpinnerBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The root is itself a MaterialTextView, so getRoot returns a text view. bannerDateTextview is a
 * second reference of the same type, stored separately.
 */
public final class TextPairBinding2 implements ItemSpinnerBinding {

    @NonNull
    public final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView bannerDateTextview;

    public TextPairBinding2(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView bannerDateTextview) {
        this.rootView = rootView;
        this.bannerDateTextview = bannerDateTextview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
