package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import base.ItemSpinnerBinding;

/**
 * Binds a single button under a RelativeLayout root. getRoot returns that RelativeLayout as a
 * plain View.
 */
public final class RelativeButtonBinding implements ItemSpinnerBinding {

	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final MaterialButton button;

	public RelativeButtonBinding(
		@NonNull RelativeLayout rootView,
		@NonNull MaterialButton button
	) {
		this.rootView = rootView;
		this.button = button;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
