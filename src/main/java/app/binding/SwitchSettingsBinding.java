package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

/**
 *  Linear Layout + Linear Layout + Switch Compat + ImageView + Material Text View + Linear Layout + Linear Layout + ImageView + Linear Layout + Material Text View + Recycler View + Linear Layout
 */
public final class SwitchSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout autoTransferLayout;
    /**
     * An AppCompat SwitchCompat, not the framework Switch.
     */
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LinearLayout depositLayout;
    @NonNull
    public final LinearLayout transferLayout;
    @NonNull
    public final ImageView restoreImageView;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final RecyclerView walletRecyclerView;
    @NonNull
    public final ImageView balanceVisibilityImageView;

    /**
     * Twelve positional parameters. Five LinearLayouts, two ImageViews and two MaterialTextViews
     * mean a misordered call still compiles. historyLayout is the last argument and comes after a
     * RecyclerView parameter.
     */
    public SwitchSettingsBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout autoTransferLayout,
            @NonNull SwitchCompat switchView,
            @NonNull ImageView iconView,
            @NonNull MaterialTextView titleText,
            @NonNull LinearLayout depositLayout,
            @NonNull LinearLayout transferLayout,
            @NonNull ImageView restoreImageView,
            @NonNull LinearLayout withdrawLayout,
            @NonNull MaterialTextView valueText,
            @NonNull RecyclerView walletRecyclerView,
            @NonNull LinearLayout historyLayout) {
        this.root = root;
        this.autoTransferLayout = autoTransferLayout;
        this.switchView = switchView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.depositLayout = depositLayout;
        this.transferLayout = transferLayout;
        this.restoreImageView = restoreImageView;
        this.withdrawLayout = withdrawLayout;
        this.valueText = valueText;
        this.historyLayout = historyLayout;
        this.walletRecyclerView = walletRecyclerView;
        this.balanceVisibilityImageView = iconView;
    }

    /**
     * Returns root, not autoTransferLayout.
     */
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
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            id = R.id.autoTransferLayout;
            LinearLayout autoTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoTransferLayout == null) {
                break missingId;
            }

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

            return new SwitchSettingsBinding((LinearLayout) rootView, autoTransferLayout, switchView, iconView, titleText, depositLayout, transferLayout, restoreImageView, withdrawLayout, valueText, walletRecyclerView, historyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
