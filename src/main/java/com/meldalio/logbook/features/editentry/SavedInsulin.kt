/*
 * Serializable insulin amount kept as two integers, a value and a scale.
 */
package com.meldalio.logbook.features.editentry

import kotlinx.serialization.Serializable

@Serializable
data class SavedInsulin(
    val value: Int,
    val scale: Int,
)
