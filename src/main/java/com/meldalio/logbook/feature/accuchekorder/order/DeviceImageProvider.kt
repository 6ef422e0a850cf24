/*
 * Maps a device id and a blood glucose unit to an Int image value.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

interface DeviceImageProvider {
    fun get(deviceId: String, forUnit: BloodGlucoseConcentration): Int
}
