/*
 * Callback reporting that an input has become valid or invalid.
 */
package com.meldalio.android.companion.views;

public interface ValidityChangedListener {
	
	void onValidityChanged(boolean isNowValid);
	
}
