/*
 * Pairs calculation settings with client settings in one serializable object, each encoded as a
 * nested field.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

@Serializable
data class PutClientProfile(
    val calculationSettings: CalculationSettings,
    val clientSettings: ClientSettings,
)
