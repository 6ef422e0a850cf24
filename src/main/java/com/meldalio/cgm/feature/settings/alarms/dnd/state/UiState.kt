/*
 * Carries the image, title, description and button text for one screen state.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd.state

data class UiState(
    val imageRes: Int,
    val title: String,
    val imageContentDescription: String,
    val description: CharSequence,
    val btnText: String
)
