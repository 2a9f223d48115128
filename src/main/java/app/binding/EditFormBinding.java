/*
 * Binds a LinearLayout whose one required child is an EditText with id input. Callers either call
 * inflate, which builds R.layout.edit_form and hands its root to bind, or call bind on a view they
 * already have. bind looks the EditText up and, if it is absent, throws a NullPointerException
 * that names the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class EditFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    /**
     * The EditText found under R.id.input. The constructor receives it as nicknameEditText and
     * stores it without any check.
     */
    @NonNull public final EditText input;

    public EditFormBinding(@NonNull LinearLayout rootView,
            @NonNull EditText nicknameEditText) {
        this.rootView = rootView;
        this.input = nicknameEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent; the caller adds it to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when attachToParent is true makes inflate return the new root rather
        // than the parent. A non-null parent still supplies the layout parameters, and attaching
        // is done in the next step.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.input;
            // Yields null when no view under rootView carries this id. That null sends control out
            // of the block to the exception.
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // with a ClassCastException.
            return new EditFormBinding((LinearLayout) rootView, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
