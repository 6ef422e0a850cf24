/*
 * Bundles a night hypo risk level and timing with a timestamp.
 */
package com.meldalio.cgm.common.cgmagnostic.nightlowforecast

import java.time.Instant

data class NightLowForecastValue(
    val level: NightHypoRiskLevel,
    val timing: NightHypoTiming,
    val timestamp: Instant,
)
