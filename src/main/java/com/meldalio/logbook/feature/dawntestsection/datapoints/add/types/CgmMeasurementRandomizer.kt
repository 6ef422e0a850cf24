/*
 * Generates a random CGM measurement and random confidence metadata. randomMeta builds a
 * CgmConfidenceSpecificExtra from flags, an optional quality and a sensor status. It then passes
 * the Meta through randomEmpty, so about half of the calls return Meta.EMPTY instead.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceMeasurementQuality
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtra
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import kotlin.random.Random
import kotlin.random.nextUInt

internal object CgmMeasurementRandomizer : DataPointValueRandomizer {
    /**
     * The true value lies in 80..119 because the upper bound of nextInt is exclusive.
     */
    override fun random(): DataPointValue = CgmMeasurement(
        trueValue = GlucoseConcentration(Random.nextInt(from = 80, until = 120)),
        derivative = if (Random.nextBoolean()) {
            // A coin flip leaves the derivative null about half the time, so both measurements
            // with a trend and measurements without one are produced.
            null
        } else {
            // nextFloat returns a value in [0, 1), so a present trend is never negative.
            GlucoseConcentrationTrend(Random.nextFloat())
        },
        trendDirection = GlucoseConcentrationTrendDirection.entries.random(),
    )

    /**
     * toUShort keeps only the low 16 bits of the random UInt, so confidenceFlags can be any value
     * 0..65535. The two raw status bytes are drawn separately from the four status enums, so they
     * need not match.
     */
    override fun randomMeta(): Meta = Meta(
        dataPointSpecificExtra = CgmConfidenceSpecificExtra(
            confidenceFlags = Random.nextUInt().toUShort(),
            measurementQuality = if (Random.nextBoolean()) {
                // Measurement quality is null on about half the calls.
                null
            } else {
                CgmConfidenceMeasurementQuality(Random.nextFloat())
            },
            sensorStatus = CgmConfidenceStatus(
                rawValue = Binary(Random.nextBytes(size = 2)),
                sensorRangeStatus = CgmConfidenceSensorRangeStatus.entries.random(),
                temperatureStatus = CgmConfidenceSensorTemperatureStatus.entries.random(),
                deviceBatteryStatus = CgmConfidenceDeviceBatteryStatus.entries.random(),
                calibrationStatus = CgmConfidenceCalibrationStatus.entries.random(),
            )
        ),
    ).randomEmpty()
}
