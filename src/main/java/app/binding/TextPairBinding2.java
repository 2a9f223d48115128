/*
 * Holds two MaterialTextViews supplied by the caller, one of which is the root that getRoot
 * returns. No lookup or id check happens here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding2 implements ViewBinding {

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
        // Returns the MaterialTextView root, typed as View.
        return rootView;
    }

}
