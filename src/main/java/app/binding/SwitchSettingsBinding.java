/*
 * Inflates the activity_wallet layout and binds eleven child views under a LinearLayout root: five
 * inner LinearLayouts, a SwitchCompat, two ImageViews, two MaterialTextViews and a RecyclerView.
 * Most views are stored under both a positional name such as firstRow and an id-based name such as
 * depositLayout, so paired fields hold one object. bind() looks each id up in a fixed order,
 * passes the views positionally to the constructor, and throws naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  Linear Layout + Linear Layout + Switch Compat + ImageView + Material Text View + Linear Layout + Linear Layout + ImageView + Linear Layout + Material Text View + Recycler View + Linear Layout
 */
public final class SwitchSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    /**
     * The inner LinearLayout found under the autoTransferLayout id, distinct from root.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final LinearLayout fourthRow;
    /**
     * Second names set in the constructor: autoTransferLayout is container, depositLayout is
     * firstRow, transferLayout is secondRow, withdrawLayout is thirdRow and historyLayout is
     * fourthRow.
     */
    @NonNull public final LinearLayout autoTransferLayout;
    @NonNull public final LinearLayout depositLayout;
    @NonNull public final LinearLayout transferLayout;
    /**
     * restoreImageView is arrowIcon and balanceVisibilityImageView is iconView; each pair is one
     * ImageView.
     */
    @NonNull public final ImageView restoreImageView;
    @NonNull public final LinearLayout withdrawLayout;
    @NonNull public final LinearLayout historyLayout;
    /**
     * The only field holding the RecyclerView; the constructor's recyclerView parameter has no
     * field of that name.
     */
    @NonNull public final RecyclerView walletRecyclerView;
    @NonNull public final ImageView balanceVisibilityImageView;

    /**
     * Takes twelve views positionally. recyclerView comes before fourthRow in the parameters,
     * though fourthRow is declared first as a field. The LinearLayout parameters share a type, so
     * a swapped argument compiles but binds the wrong row.
     */
    public SwitchSettingsBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout container,
            @NonNull SwitchCompat switchView,
            @NonNull ImageView iconView,
            @NonNull MaterialTextView titleText,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull ImageView arrowIcon,
            @NonNull LinearLayout thirdRow,
            @NonNull MaterialTextView valueText,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout fourthRow) {
        this.root = root;
        this.container = container;
        this.switchView = switchView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.arrowIcon = arrowIcon;
        this.thirdRow = thirdRow;
        this.valueText = valueText;
        this.fourthRow = fourthRow;
        this.autoTransferLayout = container;
        this.depositLayout = firstRow;
        this.transferLayout = secondRow;
        this.restoreImageView = arrowIcon;
        this.withdrawLayout = thirdRow;
        this.historyLayout = fourthRow;
        this.walletRecyclerView = recyclerView;
        this.balanceVisibilityImageView = iconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root for bind(); the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        // Manual attach; a true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Eleven lookups run from autoTransferLayout to historyLayout, and the block is left at
        // the first null. With depositLayout and historyLayout both missing, the message names
        // depositLayout.
        missingId: {
            id = R.id.autoTransferLayout;
            LinearLayout autoTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoTransferLayout == null) {
                break missingId;
            }

            // The view under this id must be a SwitchCompat or subclass, or the implicit cast
            // throws ClassCastException.
            id = R.id.switchView;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.depositLayout;
            LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.transferLayout;
            LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
            if (transferLayout == null) {
                break missingId;
            }

            id = R.id.restoreImageView;
            ImageView restoreImageView = ViewBindings.findChildViewById(rootView, id);
            if (restoreImageView == null) {
                break missingId;
            }

            id = R.id.withdrawLayout;
            LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLayout == null) {
                break missingId;
            }

            id = R.id.valueText;
            MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Passed as the recyclerView argument, so it is stored only as walletRecyclerView.
            id = R.id.walletRecyclerView;
            RecyclerView walletRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (walletRecyclerView == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            // Argument order maps autoTransferLayout to container, depositLayout to firstRow,
            // transferLayout to secondRow, restoreImageView to arrowIcon, withdrawLayout to
            // thirdRow and historyLayout to fourthRow. The root must be a LinearLayout.
            return new SwitchSettingsBinding((LinearLayout) rootView, autoTransferLayout, switchView, iconView, titleText, depositLayout, transferLayout, restoreImageView, withdrawLayout, valueText, walletRecyclerView, historyLayout);
        }
        // getResourceName gives the failing id's package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
