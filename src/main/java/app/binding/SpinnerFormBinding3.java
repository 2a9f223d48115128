package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import base.ItemSpinnerBinding;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a form whose root is a RelativeLayout holding a search card, a result label and two
 * CustomSpinnerEditText fields.
 */
public final class SpinnerFormBinding3 implements ItemSpinnerBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView searchCV;

    @NonNull
    public final MaterialTextView searchResultNameTV;

    @NonNull
    public final CustomSpinnerEditText spinnerWithdraw;

    @NonNull
    public final CustomSpinnerEditText transferType;

    /**
     * spinnerWithdraw and transferType share a type, so swapping them at a call site compiles but
     * binds the wrong view.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
