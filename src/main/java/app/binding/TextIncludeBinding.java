package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 *  Linear Layout + Material Text View + Material Text View + Material Text View + CloseTitleDialogBinding + Material Text View + Material Text View + Material Text View
 */
public final class TextIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView usernameTextView;
    @NonNull
    public final MaterialTextView dateTextView;
    @NonNull
    public final MaterialTextView totalDepositTextView;
    /**
     * A nested binding object, not a View.
     */
    @NonNull
    public final CloseTitleDialogBinding popupHeaderLayout;
    @NonNull
    public final MaterialTextView targetDepositTextView;
    @NonNull
    public final MaterialTextView expectedCommissionTextView;
    @NonNull
    public final MaterialTextView commissionStatusTextView;

    /**
     * Six MaterialTextView parameters sit around popupHeaderLayout, three before it and three after.
     * Position decides which field each one lands in, and a swap still compiles.
     */
    public TextIncludeBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView usernameTextView,
            @NonNull MaterialTextView dateTextView,
            @NonNull MaterialTextView totalDepositTextView,
            @NonNull CloseTitleDialogBinding popupHeaderLayout,
            @NonNull MaterialTextView targetDepositTextView,
            @NonNull MaterialTextView expectedCommissionTextView,
            @NonNull MaterialTextView commissionStatusTextView) {
        this.root = root;
        this.usernameTextView = usernameTextView;
        this.dateTextView = dateTextView;
        this.totalDepositTextView = totalDepositTextView;
        this.popupHeaderLayout = popupHeaderLayout;
        this.targetDepositTextView = targetDepositTextView;
        this.expectedCommissionTextView = expectedCommissionTextView;
        this.commissionStatusTextView = commissionStatusTextView;
    }

    /**
     * Returns root typed as View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TextIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextIncludeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.usernameTextView;
            MaterialTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
            if (usernameTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.totalDepositTextView;
            MaterialTextView totalDepositTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalDepositTextView == null) {
                break missingId;
            }

            id = R.id.popupHeaderLayout;
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

            id = R.id.targetDepositTextView;
            MaterialTextView targetDepositTextView = ViewBindings.findChildViewById(rootView, id);
            if (targetDepositTextView == null) {
                break missingId;
            }

            id = R.id.expectedCommissionTextView;
            MaterialTextView expectedCommissionTextView = ViewBindings.findChildViewById(rootView, id);
            if (expectedCommissionTextView == null) {
                break missingId;
            }

            id = R.id.commissionStatusTextView;
            MaterialTextView commissionStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (commissionStatusTextView == null) {
                break missingId;
            }

            return new TextIncludeBinding((LinearLayout) rootView, usernameTextView, dateTextView, totalDepositTextView, binding_popupHeaderLayout, targetDepositTextView, expectedCommissionTextView, commissionStatusTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
