/*
 * Serializable pair of systolic and diastolic readings, both stored as doubles.
 */
package com.meldalio.logbook.features.editentry

import kotlinx.serialization.Serializable

@Serializable
data class SavedBloodPressure(
    val systolic: Double,
    val diastolic: Double,
)
