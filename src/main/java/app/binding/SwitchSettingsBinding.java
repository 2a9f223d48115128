package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import i2.a_2;

/**
 *  Linear Layout + Linear Layout + Switch Compat + ImageView + Material Text View + Linear Layout + Linear Layout + ImageView + Linear Layout + Material Text View + Recycler View + Linear Layout
 */
public final class SwitchSettingsBinding implements a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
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
     * Twelve positional parameters. Five LinearLayouts, two ImageViews and two MaterialTextViews
     * mean a misordered call still compiles. fourthRow is the last argument and comes after a
     * RecyclerView parameter.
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
    }

    /**
     * Returns root, not container.
     */
    @NonNull
    @Override
    public View a() {
        return root;
    }
}
