/*
 * Maps device ids to target-range limits; three ids share one set, and others get null.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

fun getTargetRangeBoundsByIdOrNull(deviceId: String): MeterTargetRangeBounds? {
    return when (deviceId) {
        "AccuChekInstant", "ExactaGlance", "ReliOnPlatinum" -> AccuChekInstantBounds
        else -> null
    }
}
