/*
 * Each scroll works out whether the page bottom is inside the viewport and compares that with
 * mAtEnd. The listener is called only when the state flips, so one callback fires per arrival and
 * one per departure.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that tells its listener when a scroll reaches the end of the page and when it leaves it again.
 */
public class ObservableWebView extends WebView {

	private OnReachListener mOnReachListener;
	/**
	 * Starts false, so a page already fully visible is not reported until some scroll happens.
	 */
	private boolean mAtEnd = false;

	public ObservableWebView(Context context) {
		super(context);
	}

	public ObservableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnReachListener(OnReachListener onReachListener) {
		mOnReachListener = onReachListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Example: range 2000, extent 800, t 1200 gives 2000 >= 2000, which counts as the end; at
		// t 1199 it does not.
		boolean atEnd = t + computeVerticalScrollExtent() >= computeVerticalScrollRange();
		if (atEnd != mAtEnd) {
			// The state updates even without a listener, so a listener set later hears only the
			// next change.
			mAtEnd = atEnd;
			if (mOnReachListener != null) {
				if (atEnd) {
					mOnReachListener.onEndReached();
				} else {
					mOnReachListener.onEndLeft();
				}
			}
		}
	}

	public interface OnReachListener {
		void onEndReached();

		void onEndLeft();
	}
}
