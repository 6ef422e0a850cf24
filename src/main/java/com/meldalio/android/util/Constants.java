/*
 * Holds one shared constant, the event token for sign-up tracking.
 */
package com.meldalio.android.util;

public final class Constants {

	public static final String ADJUST_SIGNUP_EVENT_TOKEN = "YOUR_ADJUST_EVENT_TOKEN";

	private Constants() {
	}
}
