package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  Linear Layout + Material Text View + Material Text View + Material Text View + CloseTitleDialogBinding + Material Text View + Material Text View + Material Text View
 */
public final class TextIncludeBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    /**
     * A nested binding object, not a View.
     */
    @NonNull
    public final CloseTitleDialogBinding contentInclude;
    @NonNull
    public final MaterialTextView fourthText;
    @NonNull
    public final MaterialTextView fifthText;
    @NonNull
    public final MaterialTextView sixthText;

    /**
     * Six MaterialTextView parameters sit around contentInclude, three before it and three after.
     * Position decides which field each one lands in, and a swap still compiles.
     */
    public TextIncludeBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText,
            @NonNull MaterialTextView thirdText,
            @NonNull CloseTitleDialogBinding contentInclude,
            @NonNull MaterialTextView fourthText,
            @NonNull MaterialTextView fifthText,
            @NonNull MaterialTextView sixthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentInclude = contentInclude;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * Returns root typed as View.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
