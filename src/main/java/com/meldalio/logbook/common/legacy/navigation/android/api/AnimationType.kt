/*
 * Enumerates the transition styles a navigation step can request.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public enum class AnimationType {
	NONE,
	NEXT,
	BACK,
	SLIDE_UP,
	SLIDE_DOWN,
}
