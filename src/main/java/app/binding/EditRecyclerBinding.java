package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

/**
 * Pairs an EditText with a RecyclerView under a LinearLayout root. The binding holds references
 * only and sets no listeners or adapters.
 */
public final class EditRecyclerBinding implements ItemSpinnerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText outstandingTurnoverEditText;

    @NonNull
    public final RecyclerView recyclerView;

    public EditRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText outstandingTurnoverEditText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.outstandingTurnoverEditText = outstandingTurnoverEditText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
