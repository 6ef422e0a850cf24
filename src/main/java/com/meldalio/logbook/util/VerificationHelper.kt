/*
 * Checks whether a log entry's blood glucose value was verified by one of two named devices, using
 * the verifier recorded for that attribute.
 */
package com.meldalio.logbook.util

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.getAttributeVerifiedBy

fun isBloodGlucoseVerifiedByIBGOrBGStar(logEntry: LogEntry): Boolean {
    return isAttributeVerifiedBy(logEntry, "bloodGlucoseMeasurement", listOf("BGStar", "iBGStar"))
}

/**
 * The list is matched by exact string, so any other verifier, or one with different letter case,
 * gives false.
 */
private fun isAttributeVerifiedBy(entry: LogEntry, attributeName: String, devices: List<String>): Boolean {
    val attributeVerifiedBy = getAttributeVerifiedBy(entry, attributeName)
    return devices.contains(attributeVerifiedBy)
}
