package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.ItemSpinnerBinding;

/**
 * Exposes only the root LinearLayout, returned by getRoot for attaching or setting as content.
 */
public final class EmptyRecyclerBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	public EmptyRecyclerBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView mRecyclerView
	) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
