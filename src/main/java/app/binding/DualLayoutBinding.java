/*
 * Binds the autobank_deposit_account_widget layout, exposing its LinearLayout root and the inner
 * LinearLayout found under contentLayout. The inflate overloads create the view and pass it to
 * bind, which throws a NullPointerException naming contentLayout if that child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class DualLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout contentLayout;

    public DualLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root of this layout must be a LinearLayout for bind's cast to succeed.
        View root = inflater.inflate(R.layout.autobank_deposit_account_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualLayoutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.contentLayout;
            // Only descendants are searched, so the root itself never satisfies this lookup, even
            // if it carries the same id.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new DualLayoutBinding((LinearLayout) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
