package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

/**
 * Binds a layout whose only referenced child is one RecyclerView under a LinearLayout root.
 */
public final class RecyclerBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final RecyclerView mRecyclerView;

	public RecyclerBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView mRecyclerView
	) {
		this.rootView = rootView;
		this.mRecyclerView = mRecyclerView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
