/*
 * Binds the text_pair layout, whose root is itself a MaterialTextView; there is no child lookup,
 * and root and subtitleText both refer to that one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class TextPairBinding implements ViewBinding {
    @NonNull public final MaterialTextView root;
    @NonNull public final MaterialTextView subtitleText;

    public TextPairBinding(@NonNull MaterialTextView root, @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root must be a MaterialTextView, since bind casts it.
        View root = inflater.inflate(R.layout.text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so without this check a null rootView would yield a
        // binding with null fields; the check instead fails fast with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same view is passed twice, so setting text through subtitleText changes what root
        // shows.
        return new TextPairBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
    }
}
