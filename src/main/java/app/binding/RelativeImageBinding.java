/*
 * Inflates the relative_image layout and binds two MaterialTextViews, a SimpleDraweeView and a
 * MaterialButton under a RelativeLayout root. Each of the four views is also exposed under a
 * second field name, so eight fields point at four objects. bind() finds the views by id and
 * passes them positionally to the constructor, throwing with the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *  Relative Layout + Material Text View + Simple Drawee View + Material Text View + MaterialButton
 */
public final class RelativeImageBinding implements ViewBinding {
    /**
     * A RelativeLayout; getRoot() returns it widened to View.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * Second names set in the constructor: playGameButton is actionButton, gameNameTextView is
     * subtitleText, gameDescriptionTextView is titleText and gameImageView is imageView. The name
     * view pairs with subtitleText, not titleText.
     */
    @NonNull public final MaterialButton playGameButton;
    @NonNull public final MaterialTextView gameNameTextView;
    @NonNull public final MaterialTextView gameDescriptionTextView;
    @NonNull public final SimpleDraweeView gameImageView;

    public RelativeImageBinding(
            @NonNull RelativeLayout root,
            @NonNull MaterialTextView titleText,
            @NonNull SimpleDraweeView imageView,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialButton actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.playGameButton = actionButton;
        this.gameNameTextView = subtitleText;
        this.gameDescriptionTextView = titleText;
        this.gameImageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind() casts to RelativeLayout;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.relative_image, parent, false);
        // Attached after inflation when asked; a null parent with a true flag throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeImageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Lookups run titleText, imageView, subtitleText, playGameButton, and the first null one
        // is the id named in the exception below.
        missingId: {
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The button found under the playGameButton id is passed as actionButton, so both
            // button fields hold it.
            id = R.id.playGameButton;
            MaterialButton playGameButton = ViewBindings.findChildViewById(rootView, id);
            if (playGameButton == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; a root of any type other than
            // RelativeLayout throws ClassCastException.
            return new RelativeImageBinding((RelativeLayout) rootView, titleText, imageView, subtitleText, playGameButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
