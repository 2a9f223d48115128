/*
 * Inflates the activity_splash_screen layout and returns a binding that keeps only the
 * ConstraintLayout root and the versionNumberText MaterialTextView. Two Guidelines and an
 * ImageView are looked up too, so their absence still fails the inflate with a
 * NullPointerException naming the missing id, but they are not stored. There is no bind() and no
 * parent-taking inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evneren.twentyseven9.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Constraint Layout + ... Image View + ... Guideline + ... Guideline + ... Material Text View
 */
public final class SplashScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView versionNumberText;

    public SplashScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialTextView versionNumberText) {
        this.root = root;
        this.versionNumberText = versionNumberText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.activity_splash_screen, null, false);
        int id;
        // Lookups run guideline1, guideline2, imageView, versionNumberText; the first null one
        // leaves the block with id naming it for the message below.
        missingId:
        {
            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.versionNumberText;
            // The explicit cast adds nothing to the generic return; a view of another class under
            // this id still throws ClassCastException.
            MaterialTextView versionNumberText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (versionNumberText == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout.
            return new SplashScreenBinding((ConstraintLayout) root, versionNumberText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
