/*
 * Binds the web_view layout, a LinearLayout with a progress bar, a toolbar and a WebView. inflate
 * builds the tree and calls bind, which finds the three views by id and throws a
 * NullPointerException naming the first missing id. The WebView is exposed as both webView and
 * webContent.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.twentyseven9.R;

public final class WebViewBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final WebView webView;
	@NonNull public final WebView webContent;
	@NonNull public final MaterialToolbar toolbar;

	/**
	 * Parameter order is progress bar, toolbar, then web view, which differs from the field order.
	 * Each type appears only once, so a misplaced argument fails to compile.
	 */
	public WebViewBinding(
		@NonNull LinearLayout rootView,
		@NonNull ProgressBar progressBar,
		@NonNull MaterialToolbar toolbar,
		@NonNull WebView webView
	) {
		this.rootView = rootView;
		this.progressBar = progressBar;
		this.webView = webView;
		this.webContent = webView;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflation leaves the view unattached, with parent only lending layout params; addView
		// attaches it when attachToParent is true.
		View root = inflater.inflate(R.layout.web_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WebViewBinding bind(@NonNull View rootView) {
		// The id of the view being looked up, named in the exception when that view is missing.
		int id;
		// Lookups run progressBar, toolbar, webContent, so a layout lacking both the toolbar and
		// the WebView reports R.id.toolbar.
		missingId: {
			id = R.id.progressBar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.toolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.webContent;
			WebView webContent = ViewBindings.findChildViewById(rootView, id);
			if (webContent == null) {
				break missingId;
			}

			return new WebViewBinding((LinearLayout) rootView, progressBar, toolbar, webContent);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
