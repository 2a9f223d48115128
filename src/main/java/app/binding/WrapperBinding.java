/*
 * Holds a LinearLayout root and the binding of an included header as final fields. It has no
 * inflate or bind method, so callers build it directly, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WrapperBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final CloseTitleDialogBinding includedBinding;

	public WrapperBinding(
		@NonNull LinearLayout rootView,
		@NonNull CloseTitleDialogBinding includedBinding
	) {
		this.rootView = rootView;
		this.includedBinding = includedBinding;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
