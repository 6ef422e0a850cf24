/*
 * Result of the clamp check: below the low limit, neither, or above the high limit.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

enum class ClampThreshold {
    LO,
    NONE,
    HI
}
