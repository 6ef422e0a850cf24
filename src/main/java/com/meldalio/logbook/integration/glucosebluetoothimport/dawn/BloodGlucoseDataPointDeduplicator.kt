/*
 * Keeps one data point per blood-glucose source reference.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.dawn

internal fun List<BloodGlucoseWithOptionalTagDataPoint>.deduplicateByBloodGlucoseSourceReference(): List<BloodGlucoseWithOptionalTagDataPoint> {
    if (isEmpty()) return emptyList()
    // For duplicates the last point wins, in first-seen key order.
    return this
        .associateBy { it.bloodGlucose.source }
        .values
        .toList()
}
