/*
 * Models two tracking states, where only the tracked case carries a title.
 */
package com.meldalio.ui.components.cards

sealed class TrackingMode {
	data object NotTracked : TrackingMode()

	data class Tracked(
		val title: String,
	) : TrackingMode()
}
