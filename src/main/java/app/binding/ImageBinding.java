/*
 * Holds the views of a LinearLayout with a SimpleDraweeView, two image views and a text view as
 * final fields. It has no inflate or bind method, so callers construct it directly with views they
 * have already found, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final SimpleDraweeView drawee;

	@NonNull
	public final ImageView imageView2;

	@NonNull
	public final ImageView imageView1;

	@NonNull
	public final MaterialTextView text;

	/**
	 * imageView1 comes first among the parameters, though it is declared last among the fields.
	 */
	public ImageBinding(
		@NonNull LinearLayout rootView,
		@NonNull ImageView imageView1,
		@NonNull SimpleDraweeView drawee,
		@NonNull ImageView imageView2,
		@NonNull MaterialTextView text
	) {
		this.rootView = rootView;
		this.drawee = drawee;
		this.imageView2 = imageView2;
		this.imageView1 = imageView1;
		this.text = text;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
