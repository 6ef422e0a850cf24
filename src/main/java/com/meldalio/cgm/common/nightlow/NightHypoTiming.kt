/*
 * Three timing categories used as the timing field of NightLowValue.
 */
package com.meldalio.cgm.common.nightlow

enum class NightHypoTiming {
    DURING_NIGHT,
    EARLY,
    LATE
}
