/*
 * Inflates the lottie_card layout and binds eight child views under a LinearLayout root: a
 * ConstraintLayout container, an ImageView, a title, a LottieAnimationView and four more
 * ConstraintLayouts. inflate() produces the tree and calls bind(), which looks up each id in turn.
 * bind() constructs the binding once every view is found and otherwise throws a
 * NullPointerException naming the first missing id. bind() also works on a tree inflated
 * elsewhere, as long as it has the same ids and view types.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

/**
 * Linear Layout + Constraint Layout + ImageView + Material Text View + Lottie Animation View + Constraint Layout + Constraint Layout + Constraint Layout + Constraint Layout
 */
public final class LottieCardBinding implements ViewBinding {
    /**
     * root is a LinearLayout while container is a ConstraintLayout. getRoot() returns root.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * A ConstraintLayout found under the container id inside root; a view of another type under
     * that id throws ClassCastException in bind().
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * A LottieAnimationView; the binding only holds it and has no methods that drive its
     * animation.
     */
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * firstLayout through fourthLayout are four separate ConstraintLayouts, each found under its
     * own id. They share a type, so swapping two constructor arguments compiles but swaps the
     * fields.
     */
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;

    public LottieCardBinding(
            @NonNull LinearLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ImageView imageView,
            @NonNull MaterialTextView titleText,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies the root's layout params; with attachToRoot false the result is
        // the layout root, which bind() requires.
        View root = inflater.inflate(R.layout.lottie_card, parent, false);
        // Attaching is a separate step; a true flag with a null parent throws NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieCardBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception when that view is missing.
        int id;
        // Eight lookups run from container to fourthLayout, and the block is left at the first
        // null result. So if thirdLayout and container are both absent, the message names
        // container.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.thirdLayout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.fourthLayout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            // Reached only when all eight views exist; the root cast needs a LinearLayout, not the
            // ConstraintLayout held in container.
            return new LottieCardBinding((LinearLayout) rootView, container, imageView, titleText, animationView, firstLayout, secondLayout, thirdLayout, fourthLayout);
        }
        // getResourceName turns the failing id into its package:id/name text, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
