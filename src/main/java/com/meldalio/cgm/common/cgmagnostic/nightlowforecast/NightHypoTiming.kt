/*
 * Three timing categories for a forecast night low, carrying no data.
 */
package com.meldalio.cgm.common.cgmagnostic.nightlowforecast

enum class NightHypoTiming {
    DURING_NIGHT,

    EARLY,

    LATE,
}
