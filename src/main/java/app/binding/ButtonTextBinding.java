/*
 * Binds the button_text layout, giving typed fields for its button and text views, built either by
 * inflating the layout or by binding a root that is already inflated. Both inflate overloads
 * funnel into bind, which resolves four children by id in order and throws a NullPointerException
 * naming the first id it does not find. Some fields are second names for the same view, so a
 * change made through either name reaches one widget.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialButton button;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;
    /**
     * Same MaterialButton as button; both fields receive the view that bind finds under
     * enableButton.
     */
    @NonNull public final MaterialButton enableButton;
    /**
     * Same view as titleText, the one that bind finds under usernameTextView.
     */
    @NonNull public final MaterialTextView usernameTextView;
    @NonNull public final MaterialTextView skipTextView;

    public ButtonTextBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
                               @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
                               @NonNull MaterialTextView skipTextView) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.enableButton = button;
        this.usernameTextView = titleText;
        this.skipTextView = skipTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done explicitly afterwards,
        // so bind sees the layout's own root either way. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, with id
        // still holding the resource that failed.
        missingId: {
            id = R.id.enableButton;
            MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
            if (enableButton == null) {
                break missingId;
            }

            id = R.id.usernameTextView;
            MaterialTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
            if (usernameTextView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.skipTextView;
            MaterialTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            // Because the checks run in a fixed order, when several views are missing the message
            // names only the first of them, enableButton before usernameTextView and so on.
            return new ButtonTextBinding((LinearLayout) rootView, enableButton, usernameTextView, subtitleText, skipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
