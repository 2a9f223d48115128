package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Binds a nested binding, a text view and two buttons under a LinearLayout root.
 */
public final class ButtonBarBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView textView;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final CloseTitleDialogBinding includedBinding;

	@NonNull
	public final MaterialButton secondButton;

	/**
	 * The two buttons share a type, so swapped arguments compile. The text view comes last here
	 * but first among the fields after the root.
	 */
	public ButtonBarBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialButton firstButton,
		@NonNull CloseTitleDialogBinding includedBinding,
		@NonNull MaterialButton secondButton,
		@NonNull MaterialTextView textView
	) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.includedBinding = includedBinding;
		this.secondButton = secondButton;
		this.textView = textView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
