/*
 * Holds one serializable forecast result: its risk level, its timing and an Instant timestamp
 * encoded with InstantSerializer.
 */
package com.meldalio.cgm.common.nightlowforecast

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class NightLowForecastValue(
    val level: NightHypoRiskLevel,
    val timing: NightHypoTiming,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant,
)
