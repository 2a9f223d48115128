package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import base.ItemSpinnerBinding;

/**
 * Binds a web page screen: a progress bar and a WebView under a LinearLayout root.
 */
public final class WebViewBinding implements ItemSpinnerBinding {

	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final WebView webView;

	public WebViewBinding(
		@NonNull LinearLayout rootView,
		@NonNull ProgressBar progressBar,
		@NonNull MaterialToolbar toolbar,
		@NonNull WebView webView
	) {
		this.rootView = rootView;
		this.progressBar = progressBar;
		this.webView = webView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
