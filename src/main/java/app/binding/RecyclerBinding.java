/*
 * Binds the recycler layout, a LinearLayout holding one RecyclerView found by its id. inflate
 * creates the tree and bind performs the lookup, throwing a NullPointerException with the id's
 * name if the view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class RecyclerBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	/**
	 * mRecyclerView and recyclerView are two names for the same RecyclerView, both set from the
	 * constructor's single view argument.
	 */
	@NonNull
	public final RecyclerView mRecyclerView;
	@NonNull public final RecyclerView recyclerView;

	public RecyclerBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView mRecyclerView
	) {
		this.rootView = rootView;
		this.mRecyclerView = mRecyclerView;
		this.recyclerView = mRecyclerView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching; parent contributes layout params and receives the view only
		// through addView when attachToParent is true.
		View root = inflater.inflate(R.layout.recycler, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RecyclerBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// There is only one lookup, so reaching the throw always means R.id.recyclerView was not
		// found.
		missingId: {
			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new RecyclerBinding((LinearLayout) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
