/*
 * Inflates the text_include layout and binds six MaterialTextViews and an included header, bound
 * as a CloseTitleDialogBinding, under a LinearLayout root. Each of the seven is also stored under
 * an id-based name such as usernameTextView beside a positional name such as firstText, so paired
 * fields hold one object. bind() looks up the ids in order, binds the include through that type's
 * own bind(), and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  Linear Layout + Material Text View + Material Text View + Material Text View + CloseTitleDialogBinding + Material Text View + Material Text View + Material Text View
 */
public final class TextIncludeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    /**
     * A nested binding for the included header rather than a view; its views are reached through
     * it.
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
     * Second names set in the constructor: usernameTextView, dateTextView and totalDepositTextView
     * are firstText, secondText and thirdText, and popupHeaderLayout is contentInclude.
     * targetDepositTextView, expectedCommissionTextView and commissionStatusTextView are
     * fourthText, fifthText and sixthText.
     */
    @NonNull public final MaterialTextView usernameTextView;
    @NonNull public final MaterialTextView dateTextView;
    @NonNull public final MaterialTextView totalDepositTextView;
    @NonNull public final CloseTitleDialogBinding popupHeaderLayout;
    @NonNull public final MaterialTextView targetDepositTextView;
    @NonNull public final MaterialTextView expectedCommissionTextView;
    @NonNull public final MaterialTextView commissionStatusTextView;

    /**
     * Takes the views positionally; all six text parameters share a type, so a swapped argument
     * compiles but shows text in the wrong view.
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
        this.usernameTextView = firstText;
        this.dateTextView = secondText;
        this.totalDepositTextView = thirdText;
        this.popupHeaderLayout = contentInclude;
        this.targetDepositTextView = fourthText;
        this.expectedCommissionTextView = fifthText;
        this.commissionStatusTextView = sixthText;
    }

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
        // attachToRoot false keeps the result as the layout root; a parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.text_include, parent, false);
        // Attaching is done by hand; a true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextIncludeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups run usernameTextView, dateTextView, totalDepositTextView, popupHeaderLayout,
        // then the last three. The first null one leaves the block, and its id is named below.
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

            // The include is found as a plain View, since it is bound as a whole rather than cast
            // to a widget type.
            id = R.id.popupHeaderLayout;
            View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupHeaderLayout == null) {
                break missingId;
            }
            // The nested bind runs here, before the remaining three ids are checked.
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

            // Reached only after every lookup and the nested bind succeed; the root must be a
            // LinearLayout.
            return new TextIncludeBinding((LinearLayout) rootView, usernameTextView, dateTextView, totalDepositTextView, binding_popupHeaderLayout, targetDepositTextView, expectedCommissionTextView, commissionStatusTextView);
        }
        // getResourceName gives the failing id's package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
