package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  LinearLayout + Material Text View + Material Text View + Material Text View + Material Text View
 */
public final class FourTextBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    @NonNull
    public final MaterialTextView fourthText;

    /**
     * All four text arguments share one type, so the compiler cannot catch a wrong order. Each one
     * lands in the field of the same position.
     */
    public FourTextBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText,
            @NonNull MaterialTextView thirdText,
            @NonNull MaterialTextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Returns root as a View; the fields remain the typed handles.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
