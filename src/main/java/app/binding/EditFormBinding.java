package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import base.ItemSpinnerBinding;

/**
 * Only the root LinearLayout is exposed, so views inside it are reached through getRoot.
 */
public final class EditFormBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    public EditFormBinding(@NonNull LinearLayout rootView,
            @NonNull EditText nicknameEditText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
