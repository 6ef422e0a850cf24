/*
 * Throttles toasts. A call shows each given text as a short toast and then ignores further calls
 * for 2 seconds per text, so three texts block new toasts for 6000 ms.
 */
package com.meldalio.android.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class RegulatedToast {
	private static boolean isVisible = false;
	private static final Handler mHandler = new Handler();

	private RegulatedToast() {
	}

	public static void makeText(final Context context, final String... text) {
		if (!isVisible) {
			isVisible = true;
			for (int i = 0; i < text.length; i++) {
				Toast.makeText(context, text[i], Toast.LENGTH_SHORT).show();
			}
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					isVisible = false;
				}
			}, text.length * 2000);
		}
	}

}
