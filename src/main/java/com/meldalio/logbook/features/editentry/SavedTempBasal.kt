/*
 * Serializable pair of a temp basal duration as text and its percent.
 */
package com.meldalio.logbook.features.editentry

import kotlinx.serialization.Serializable

@Serializable
data class SavedTempBasal(
    val duration: String,
    val percent: Double
)
