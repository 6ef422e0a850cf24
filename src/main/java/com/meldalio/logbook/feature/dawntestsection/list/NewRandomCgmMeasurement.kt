/*
 * Builds a random CGM measurement data point for the test section. Each call stamps the current
 * time and picks a random source reference, concentration, trend and direction. About half of the
 * calls also attach confidence metadata with random quality and status values. Each call produces
 * a new independent value, and no state is kept between calls.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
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

/**
 * Every measurement built below is tagged with this single-component path.
 */
val TestSectionComponentPath = ComponentPath(
    Component(Components.MeldaLio.Feature.TESTSECTION, "")
)

fun newRandomCgmMeasurement(): NewDataPoint<CgmMeasurement> {
    return NewDataPoint(
        componentPath = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        sourceReference = SourceReference(
            type = SourceTypes.Cgm.confidence,
            fileName = "test_${Random.nextInt(1000)}",
            path = "test/ref/${Random.nextInt(1000)}"
        ),
        value = CgmMeasurement(
            concentration = GlucoseConcentration(Random.nextInt(80, 120)),
            trend = if (Random.nextBoolean()) null else {
                // The trend is absent about half the time. When present, nextFloat gives a value
                // in [0, 1).
                GlucoseConcentrationTrend(Random.nextFloat())
            },
            trendDirection = GlucoseConcentrationTrendDirection.entries.random()
        ),
        meta = when {
            // Half the calls get empty metadata instead of the confidence extra.
            Random.nextBoolean() -> Meta.EMPTY
            else -> Meta(
                CgmConfidenceSpecificExtra(
                    gapDurationInSeconds = Random.nextUInt().toUShort(),
                    release = when {
                        Random.nextBoolean() -> null
                        else -> CgmConfidenceMeasurementQuality(Random.nextFloat())
                    },
                    status = CgmConfidenceStatus(
                        flags = Binary(Random.nextBytes(2)),
                        sensorRange = CgmConfidenceSensorRangeStatus.entries.random(),
                        sensorTemperature = CgmConfidenceSensorTemperatureStatus.entries.random(),
                        deviceBattery = CgmConfidenceDeviceBatteryStatus.entries.random(),
                        calibration = CgmConfidenceCalibrationStatus.entries.random()
                    )
                )
            )
        }
    )
}
