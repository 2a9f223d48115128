/*
 * Binds the change_game_password layout: a LinearLayout with a button, two CustomSpinnerEditText
 * inputs and an included header. inflate builds the tree and calls bind. bind finds the four
 * children by id, wraps the header with CloseTitleDialogBinding.bind, and throws a
 * NullPointerException naming the first missing id. Each view is stored under two names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class SpinnerFormBinding4 implements ViewBinding {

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
	@NonNull public final MaterialButton changePasswordButton;
	@NonNull public final CloseTitleDialogBinding popupHeaderLayout;
	@NonNull public final CustomSpinnerEditText newPasswordEditText;
	@NonNull public final CustomSpinnerEditText passwordEditText;

	/**
	 * firstSpinner and secondSpinner share a type, so their order here must match bind's call.
	 * firstSpinner becomes passwordEditText and secondSpinner becomes newPasswordEditText.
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
		this.changePasswordButton = button;
		this.popupHeaderLayout = includedBinding;
		this.newPasswordEditText = secondSpinner;
		this.passwordEditText = firstSpinner;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static SpinnerFormBinding4 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SpinnerFormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated unattached, using parent only for layout params; addView attaches
		// it when attachToParent is true.
		View root = inflater.inflate(R.layout.change_game_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SpinnerFormBinding4 bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// The first input is found under R.id.firstSpinner, but the second under
		// R.id.newPasswordEditText, and the header is looked up last. For example, a layout
		// missing only the header reports R.id.popupHeaderLayout after the three other lookups
		// have succeeded.
		missingId: {
			id = R.id.changePasswordButton;
			MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
			if (changePasswordButton == null) {
				break missingId;
			}

			id = R.id.firstSpinner;
			CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
			if (firstSpinner == null) {
				break missingId;
			}

			id = R.id.newPasswordEditText;
			CustomSpinnerEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
			if (newPasswordEditText == null) {
				break missingId;
			}

			id = R.id.popupHeaderLayout;
			View popupHeaderLayout = ViewBindings.findChildViewById(rootView, id);
			if (popupHeaderLayout == null) {
				break missingId;
			}
			// The header view is wrapped only after its own null check, so the include's bind runs
			// on a view that was found.
			CloseTitleDialogBinding binding_popupHeaderLayout = CloseTitleDialogBinding.bind(popupHeaderLayout);

			return new SpinnerFormBinding4((LinearLayout) rootView, changePasswordButton, firstSpinner, newPasswordEditText, binding_popupHeaderLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
