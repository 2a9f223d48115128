/*
 * Wraps a LinearLayout as a ViewBinding so callers can pass the whole tree around as one value;
 * nothing is looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public CardFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleTextView,
            @NonNull MaterialTextView contentTextView, @NonNull MaterialCardView bannerCardView,
            @NonNull LinearLayout mainLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
