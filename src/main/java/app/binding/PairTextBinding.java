/*
 * Binds the item_game_balance layout, a LinearLayout with two text views. inflate creates the tree
 * and calls bind, which finds both by id and throws a NullPointerException naming the first one
 * missing. The binding holds each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class PairTextBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialTextView firstText;

	@NonNull
	public final MaterialTextView secondText;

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

	@NonNull
	public static PairTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout resource name differs from the class name. attachToRoot stays false, and the
		// view is added to parent only when attachToParent is set.
		View root = inflater.inflate(R.layout.item_game_balance, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PairTextBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// firstText is checked before secondText, so if both are missing the message names
		// firstText.
		missingId: {
			id = R.id.firstText;
			MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.secondText;
			MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			// The root cast makes a layout whose top view is not a LinearLayout fail with a
			// ClassCastException after both lookups have succeeded.
			return new PairTextBinding((LinearLayout) rootView, firstText, secondText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
