/*
 * Inflates the card_progress layout and gathers its card, image, title, progress bar and subtitle
 * views into one object whose getRoot() is the LinearLayout root. inflate() builds the view tree
 * and passes it to bind(). bind() finds each child by id in a fixed order and either constructs
 * the binding or throws naming the first id it could not find. bind() can also be called on a view
 * tree inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 *   Linear Layout + Material Card View + Image View + Material Text View + Progress Bar + Material Text View
 */
public final class CardProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Held separately from root. getRoot() returns root, not this card.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialTextView subtitleText;

    public CardProgressBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCardView card,
            @NonNull ImageView imageView,
            @NonNull MaterialTextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.card = card;
        this.imageView = imageView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater has no parent to derive the root's layout params
        // from, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it. attachToRoot
        // stays false because attaching here would make inflate() return the parent, not the
        // layout root that bind() needs.
        View root = inflater.inflate(R.layout.card_progress, parent, false);
        // Attaching is done after inflation instead; a true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardProgressBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Every failed lookup breaks out of this block to the throw below, with id still holding
        // the failing id. If card and titleText are both missing, the message names card because
        // it is checked first.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is some other view type
            // throws ClassCastException here.
            return new CardProgressBinding((LinearLayout) rootView, card, imageView, titleText, progressBar, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
