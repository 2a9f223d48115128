/*
 * Binds the detail layout, whose LinearLayout root holds three cards, a title and a footer text
 * view, a RecyclerView and two buttons. inflate creates the tree and hands it to bind. bind checks
 * eight children by id and either builds the binding or throws a NullPointerException naming the
 * first missing id. The RecyclerView is reachable as both listView and recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class DetailBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialCardView firstCard;

	@NonNull
	public final MaterialCardView secondCard;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialTextView footerText;

	@NonNull
	public final RecyclerView listView;

	@NonNull
	public final MaterialCardView thirdCard;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final MaterialButton secondButton;
	@NonNull public final RecyclerView recyclerView;

	/**
	 * The parameter order differs from both the field order and the lookup order in bind. bind
	 * passes the view it found under R.id.recyclerView as listView, and the constructor then also
	 * stores it as recyclerView.
	 */
	public DetailBinding(
		@NonNull LinearLayout rootView,
		@NonNull MaterialCardView firstCard,
		@NonNull MaterialCardView secondCard,
		@NonNull MaterialTextView titleText,
		@NonNull RecyclerView listView,
		@NonNull MaterialButton firstButton,
		@NonNull MaterialButton secondButton,
		@NonNull MaterialCardView thirdCard,
		@NonNull MaterialTextView footerText
	) {
		this.rootView = rootView;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.titleText = titleText;
		this.footerText = footerText;
		this.listView = listView;
		this.thirdCard = thirdCard;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.recyclerView = listView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false, so parent only supplies layout params; the view joins
		// parent only through the explicit addView when attachToParent is true.
		View root = inflater.inflate(R.layout.detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DetailBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// Lookups run in this order: firstCard, secondCard, titleText, recyclerView, firstButton,
		// secondButton, thirdCard, footerText. If, say, the first five exist and secondButton is
		// missing, id still holds secondButton's id at the break, so the message names it and
		// thirdCard and footerText are never searched.
		missingId: {
			id = R.id.firstCard;
			MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
			if (firstCard == null) {
				break missingId;
			}

			id = R.id.secondCard;
			MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
			if (secondCard == null) {
				break missingId;
			}

			id = R.id.titleText;
			MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.firstButton;
			MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
			if (firstButton == null) {
				break missingId;
			}

			id = R.id.secondButton;
			MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
			if (secondButton == null) {
				break missingId;
			}

			id = R.id.thirdCard;
			MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
			if (thirdCard == null) {
				break missingId;
			}

			id = R.id.footerText;
			MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			// firstCard and secondCard share a type, as do firstButton and secondButton, so
			// swapping either pair here would compile and quietly mix up the fields.
			return new DetailBinding((LinearLayout) rootView, firstCard, secondCard, titleText, recyclerView, firstButton, secondButton, thirdCard, footerText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
