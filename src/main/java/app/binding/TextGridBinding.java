/*
 * Binds the text_grid layout: a LinearLayout with five text views and one image view. bind looks
 * them up as title, category, date, image, description and read-more, throws a
 * NullPointerException naming the first absent id, and passes the views by position. The
 * constructor stores each child under a positional name and again under the id it was found by, so
 * each pair, such as textOne and titleTextView, is one widget.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TextGridBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final MaterialTextView textOne;
    @NonNull public final MaterialTextView textTwo;
    @NonNull public final MaterialTextView textThree;
    @NonNull public final SimpleDraweeView imageView;
    @NonNull public final MaterialTextView textFour;
    @NonNull public final MaterialTextView textFive;
    /**
     * This field and the five after it repeat textOne, textTwo, textThree, imageView, textFour and
     * textFive in that order, matching the ids bind found them by.
     */
    @NonNull public final MaterialTextView titleTextView;
    @NonNull public final MaterialTextView categoryTextView;
    @NonNull public final MaterialTextView dateTextView;
    @NonNull public final SimpleDraweeView imageDraweeView;
    @NonNull public final MaterialTextView descriptionTextView;
    @NonNull public final MaterialTextView readMoreMaterialTextView;

    /**
     * The image sits fourth, between textThree and textFour, so a caller passing views by position
     * must keep that slot for the SimpleDraweeView.
     */
    public TextGridBinding(@NonNull LinearLayout root, @NonNull MaterialTextView textOne,
                             @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
                             @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView textFour,
                             @NonNull MaterialTextView textFive) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageView = imageView;
        this.textFour = textFour;
        this.textFive = textFive;
        this.titleTextView = textOne;
        this.categoryTextView = textTwo;
        this.dateTextView = textThree;
        this.imageDraweeView = imageView;
        this.descriptionTextView = textFour;
        this.readMoreMaterialTextView = textFive;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation followed by an optional addView keeps the returned root as the
        // layout's own view.
        View root = inflater.inflate(R.layout.text_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextGridBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        missingId: {
            // The lookup order decides the reported id; for example, a layout missing both
            // dateTextView and readMoreMaterialTextView reports dateTextView.
            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.categoryTextView;
            MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.imageDraweeView;
            SimpleDraweeView imageDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (imageDraweeView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.readMoreMaterialTextView;
            MaterialTextView readMoreMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (readMoreMaterialTextView == null) {
                break missingId;
            }

            // Positional handoff: titleTextView becomes textOne, categoryTextView textTwo,
            // dateTextView textThree, imageDraweeView imageView, descriptionTextView textFour and
            // readMoreMaterialTextView textFive.
            return new TextGridBinding((LinearLayout) rootView, titleTextView, categoryTextView, dateTextView, imageDraweeView, descriptionTextView, readMoreMaterialTextView);
        }
        // Reached only through a break, with id at the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
