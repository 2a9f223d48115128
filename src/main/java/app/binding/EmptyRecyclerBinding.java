/*
 * Binds the empty_recycler layout, a LinearLayout holding one RecyclerView. inflate creates the
 * tree, and bind finds the RecyclerView by id or throws a NullPointerException that names the id
 * when it is absent.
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

public final class EmptyRecyclerBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;
	@NonNull public final RecyclerView recyclerView;

	/**
	 * The parameter is named mRecyclerView but is stored in recyclerView, the only child field.
	 */
	public EmptyRecyclerBinding(
		@NonNull LinearLayout rootView,
		@NonNull RecyclerView mRecyclerView
	) {
		this.rootView = rootView;
		this.recyclerView = mRecyclerView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is never attached during inflation; it is added to parent only when
		// attachToParent is true, after inflation has used parent for layout params.
		View root = inflater.inflate(R.layout.empty_recycler, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EmptyRecyclerBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// With a single lookup, a break here always means R.id.recyclerView was not found, so the
		// message always names that id.
		missingId: {
			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new EmptyRecyclerBinding((LinearLayout) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
