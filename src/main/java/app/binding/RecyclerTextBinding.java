/*
 * Binds the recycler_text layout, a LinearLayout holding a RecyclerView and a text view. bind
 * finds recyclerView and then textView, casts the root and builds the binding. A missing child
 * stops it with a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final MaterialTextView textView;

    public RecyclerTextBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
                                 @NonNull MaterialTextView textView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attached by hand after inflating, so the returned view stays the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.recycler_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // Checked before textView, so if both are missing the error names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout root is not a LinearLayout.
            return new RecyclerTextBinding((LinearLayout) rootView, recyclerView, textView);
        }
        // getResourceName expands id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
