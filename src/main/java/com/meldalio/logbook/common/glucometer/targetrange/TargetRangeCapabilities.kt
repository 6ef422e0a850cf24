package com.meldalio.logbook.common.glucometer.targetrange

/**
 * Returns the target range bounds of the given meter model,
 * or null if the meter is not listed here.
 */



internal fun getTargetRangeBoundsByIdOrNull(deviceId: String): MeterTargetRangeBounds? = when (deviceId) {
    "AccuChekInstant",
    "ReliOnPlatinum",
    "ExactaGlance" -> AccuChekInstantBounds
    else -> null
}
