/*
 * Holds six views that the caller hands in: a LinearLayout root, an inner LinearLayout, an
 * EditText, a MaterialCardView, a MaterialTextView and an ImageView. The class does no lookup.
 * Each constructor argument goes straight into the field of the same name, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchLL;

    @NonNull
    public final EditText searchViewET;

    @NonNull
    public final MaterialCardView searchViewCV;

    @NonNull
    public final MaterialTextView searchTV;

    @NonNull
    public final ImageView clearIV;

    /**
     * The two LinearLayout parameters share a type, so their order alone decides which one becomes
     * the root.
     */
    public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLL,
            @NonNull EditText searchViewET, @NonNull MaterialCardView searchViewCV,
            @NonNull MaterialTextView searchTV, @NonNull ImageView clearIV) {
        this.rootView = rootView;
        this.searchLL = searchLL;
        this.searchViewET = searchViewET;
        this.searchViewCV = searchViewCV;
        this.searchTV = searchTV;
        this.clearIV = clearIV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
