/*
 * Describes a finished glucose import for a notification: new and updated counts, the meter
 * device, and the first concentration, which may be null.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport

import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.measurement.glucose.GlucoseConcentration

data class NotificationData(
    val newImportCount: Int,
    val updatedImportCount: Int,
    val bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    val firstGlucoseConcentration: GlucoseConcentration?,
    val hasValuesOutsideSyncPeriod: Boolean = false,
) {
    /**
     * True only for exactly one new and no updated value; one new plus one updated gives false.
     */
    val hasSingleImportValue: Boolean get() = newImportCount == 1 && updatedImportCount == 0
}
