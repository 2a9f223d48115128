package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import base.ItemSpinnerBinding;

/**
 * Binds a list screen: a nested binding, an animation view, an empty-state text, a list and two
 * buttons under a LinearLayout root.
 */
public final class LottieListBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final MaterialTextView emptyText;

	/**
	 * Nested binding. Reach its views through this field rather than looking them up again.
	 */
	@NonNull
	public final CloseTitleDialogBinding headerBinding;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final LottieAnimationView lottieView;

	@NonNull
	public final MaterialButton secondButton;

	/**
	 * The two MaterialButton parameters share a type, so swapping them compiles and exchanges the
	 * buttons.
	 */
	public LottieListBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialButton firstButton,
		@NonNull RecyclerView listView,
		@NonNull MaterialButton secondButton,
		@NonNull ConstraintLayout contentLayout,
		@NonNull LottieAnimationView lottieView,
		@NonNull CloseTitleDialogBinding headerBinding,
		@NonNull MaterialTextView emptyText,
		@NonNull LinearLayout footerLayout
	) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.listView = listView;
		this.secondButton = secondButton;
		this.contentLayout = contentLayout;
		this.lottieView = lottieView;
		this.headerBinding = headerBinding;
		this.emptyText = emptyText;
		this.footerLayout = footerLayout;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
