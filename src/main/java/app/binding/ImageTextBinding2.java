/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot returns it. The constructor also takes a
 * SimpleDraweeView and a text view, but only the root is stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	public ImageTextBinding2(
		@NonNull LinearLayout rootView,
		@NonNull SimpleDraweeView image1,
		@NonNull MaterialTextView text1
	) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
