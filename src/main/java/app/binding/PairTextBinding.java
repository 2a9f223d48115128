package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

public final class PairTextBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView firstText;

	@NonNull
	public final MaterialTextView secondText;

	/**
	 * Both text parameters share a type, so passing them in the wrong order compiles and swaps
	 * which field holds which text view.
	 */
	public PairTextBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialTextView firstText,
		@NonNull MaterialTextView secondText
	) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
