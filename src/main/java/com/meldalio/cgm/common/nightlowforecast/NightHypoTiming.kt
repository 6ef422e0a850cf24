/*
 * Three night hypo timings, with ordinals fixed by declaration order and DURING_NIGHT first.
 */
package com.meldalio.cgm.common.nightlowforecast

enum class NightHypoTiming {
    DURING_NIGHT,
    EARLY,
    LATE,
}
