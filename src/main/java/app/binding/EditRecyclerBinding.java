/*
 * Binds a LinearLayout that holds an EditText with id input and a RecyclerView with id list.
 * inflate builds R.layout.edit_recycler and passes its root to bind. bind checks both ids in that
 * order and throws a NullPointerException naming the first one it cannot find. Each child is
 * stored under two field names that refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class EditRecyclerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText outstandingTurnoverEditText;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The same EditText as outstandingTurnoverEditText. Text set through either name shows in the
     * other, because both names hold one view.
     */
    @NonNull public final EditText input;
    /**
     * The same RecyclerView as recyclerView; an adapter set through either name applies to that
     * one list.
     */
    @NonNull public final RecyclerView list;

    public EditRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText outstandingTurnoverEditText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.outstandingTurnoverEditText = outstandingTurnoverEditText;
        this.recyclerView = recyclerView;
        this.input = outstandingTurnoverEditText;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false here, so inflate hands back the new root
        // instead of the parent. The root is attached to the parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.edit_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditRecyclerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // Checked first. If input and list are both missing, the message names only input.
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The id is reassigned before each lookup, so a failure here reports list rather than
            // input.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The constructor expects the EditText before the RecyclerView; this call passes them
            // in that order.
            return new EditRecyclerBinding((LinearLayout) rootView, input, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
