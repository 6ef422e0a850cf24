/*
 * Single-method interface whose dispose takes no arguments and returns nothing.
 */
package com.meldalio.android.util;

public interface Disposable {
	void dispose();
}
