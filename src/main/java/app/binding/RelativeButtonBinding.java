/*
 * Binds the relative_button layout, a RelativeLayout holding one MaterialButton. inflate creates
 * the tree, and bind finds the button by its launchGameButton id. The binding exposes the button
 * as both button and launchGameButton.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class RelativeButtonBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final MaterialButton button;
	@NonNull public final MaterialButton launchGameButton;

	/**
	 * The root parameter is a RelativeLayout, unlike the LinearLayout roots of the other bindings
	 * here, and bind casts the root to match.
	 */
	public RelativeButtonBinding(
		@NonNull RelativeLayout rootView,
		@NonNull MaterialButton button
	) {
		this.rootView = rootView;
		this.button = button;
		this.launchGameButton = button;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false during inflation; the root joins parent only through the explicit
		// addView when attachToParent is true.
		View root = inflater.inflate(R.layout.relative_button, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RelativeButtonBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// With a single lookup, a failure here always produces a NullPointerException naming
		// R.id.launchGameButton.
		missingId: {
			id = R.id.launchGameButton;
			MaterialButton launchGameButton = ViewBindings.findChildViewById(rootView, id);
			if (launchGameButton == null) {
				break missingId;
			}

			return new RelativeButtonBinding((RelativeLayout) rootView, launchGameButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
