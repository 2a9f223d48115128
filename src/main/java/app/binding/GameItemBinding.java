/*
 * Binds the item_game layout, a LinearLayout holding a SimpleDraweeView and a text view. There are
 * two inflate overloads. One takes a RecyclerView and runs the two lookups itself; the other
 * inflates into any ViewGroup and delegates to bind. Both throw a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.twentyseven9.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class GameItemBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final SimpleDraweeView imageView;

	@NonNull
	public final MaterialTextView textView;

	public GameItemBinding(
		@NonNull LinearLayout rootView,
		@NonNull SimpleDraweeView imageView,
		@NonNull MaterialTextView textView
	) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	/**
	 * Inflates against the RecyclerView so the item gets layout params from it, but never attaches
	 * it. Unlike the other overload, this one has no attach flag.
	 */
	@NonNull
	public static GameItemBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent) {
		View root = inflater.inflate(R.layout.item_game, parent, false);
		int id;
		id = R.id.imageView;
		SimpleDraweeView imageView = ViewBindings.findChildViewById(root, id);
		// The nested ifs give the same result as bind's labeled block. Falling out of either
		// leaves id at the lookup that failed, for example R.id.textView when only the image was
		// found.
		if (imageView != null) {
			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(root, id);
			if (textView != null) {
				return new GameItemBinding((LinearLayout) root, imageView, textView);
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_game, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GameItemBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		missingId: {
			// bind checks imageView and then textView, the same order as the RecyclerView
			// overload, so both report the same id for the same broken layout.
			id = R.id.imageView;
			SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			return new GameItemBinding((LinearLayout) rootView, imageView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
