package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import base.ItemSpinnerBinding;

/**
 * Binds a two-spinner form with a button and a nested binding under a LinearLayout root.
 */
public final class SpinnerFormBinding4 implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final CustomSpinnerEditText firstSpinner;

	@NonNull
	public final CloseTitleDialogBinding includedBinding;

	@NonNull
	public final CustomSpinnerEditText secondSpinner;

	/**
	 * firstSpinner and secondSpinner share a type. A swapped call still compiles and wires each
	 * field to the other spinner.
	 */
	public SpinnerFormBinding4(
		@NonNull LinearLayout rootView,
		@NonNull MaterialButton button,
		@NonNull CustomSpinnerEditText firstSpinner,
		@NonNull CustomSpinnerEditText secondSpinner,
		@NonNull CloseTitleDialogBinding includedBinding
	) {
		this.rootView = rootView;
		this.button = button;
		this.firstSpinner = firstSpinner;
		this.includedBinding = includedBinding;
		this.secondSpinner = secondSpinner;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
