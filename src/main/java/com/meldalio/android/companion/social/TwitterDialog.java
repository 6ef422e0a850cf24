package com.meldalio.android.companion.social;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Twitter's authorization page in a web view. When the page redirects to the companion's
 * callback scheme the dialog closes and hands the callback URL to the listener; a page that fails
 * to load closes it with the error's description.
 */
public class TwitterDialog extends Dialog {

	public interface TwDialogListener {
		void onLoginFinished(String url);

		void onError(String errorMessage);
	}

	public TwitterDialog(Activity activity, String url, final TwDialogListener listener) {
		super(activity);
		WebView webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith(SocialHelper.TWITTER_CALLBACK_SCHEME)) {
					dismiss();
					listener.onLoginFinished(url);
					return true;
				}
				return false;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				dismiss();
				listener.onError(description);
			}
		});
		setContentView(webView);
		webView.loadUrl(url);
	}
}
