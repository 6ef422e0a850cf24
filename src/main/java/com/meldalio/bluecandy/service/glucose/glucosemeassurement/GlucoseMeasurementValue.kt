/*
 * Decoded glucose measurement. Each nullable field is optional, and its presence sets a flag bit
 * when encoded.
 */
package com.meldalio.bluecandy.service.glucose.glucosemeassurement

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime

data class GlucoseMeasurementValue (
    val sequenceNumber: UShort,
    val baseTime: DateTime,
    val timeOffset: Short?,
    val glucoseConcentration: GlucoseConcentration?,
    val sensorStatusAnnunciation: Set<SensorStatus>?,
    val contextInformationFollows: Boolean,
)
