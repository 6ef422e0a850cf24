/*
 * Builds a CGM measurement data point filled with random values for the given source, stamped with
 * the current time and the test section path. Several parts are left out at random: the trend is
 * null on about half the calls. The meta is either empty or a confidence extra block, which itself
 * may lack a measurement quality. Each status enum inside that block is drawn independently, so
 * any combination of statuses can appear.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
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
import com.meldalio.time.core.CurrentTime
import kotlin.random.Random
import kotlin.random.nextUInt

internal fun newCgmMeasurement(source: SourceReference): NewDataPoint<CgmMeasurement> {
    return NewDataPoint(
        path = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        source = source,
        value = CgmMeasurement(
            value = GlucoseConcentration(
                Random.nextInt(80, 120)
            ),
            trend = if (Random.nextBoolean()) null else GlucoseConcentrationTrend(
                Random.nextFloat()
            ),
            trendDirection = GlucoseConcentrationTrendDirection.entries.random(),
        ),
        meta = if (Random.nextBoolean()) {
            Meta.EMPTY
        } else {
            Meta(
                specific = CgmConfidenceSpecificExtra(
                    cgmSessionRunTimeSeconds = Random.nextUInt().toUShort(),
                    measurementQuality = if (Random.nextBoolean()) {
                        null
                    } else {
                        // The quality ratio is also drawn from 0 inclusive to 1 exclusive.
                        CgmConfidenceMeasurementQuality(
                            ratio = Random.nextFloat()
                        )
                    },
                    status = CgmConfidenceStatus(
                        reservedForFutureUse = Binary(
                            bytes = Random.nextBytes(
                                2
                            )
                        ),
                        sensorRangeStatus = CgmConfidenceSensorRangeStatus.entries.random(),
                        sensorTemperatureStatus = CgmConfidenceSensorTemperatureStatus.entries.random(),
                        deviceBatteryStatus = CgmConfidenceDeviceBatteryStatus.entries.random(),
                        calibrationStatus = CgmConfidenceCalibrationStatus.entries.random()
                    )
                )
            )
        },
    )
}
