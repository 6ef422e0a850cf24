/*
 * Declares a suspending sink that takes a meter device and a batch of its readings.
 */
package com.meldalio.logbook.common.glucometer.api.dataconnection

import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice

interface GlucoseReadingImporter {

    suspend fun importGlucoseReadings(device: BloodGlucoseMeterDevice, readings: Collection<GlucoseReading>)
}
