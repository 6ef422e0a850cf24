/*
 * Labels a glucose value as below, within, or above the clamp limits.
 */
package com.meldalio.logbook.common.measurement.glucose.clamp

enum class ClampThreshold {
    LO,
    NONE,
    HI,
}
