package com.meldalio.logbook.feature.testsection.nightlow

import com.meldalio.time.core.CurrentTime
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
import datamodel.Component
import datamodel.ComponentPath
import datamodel.EncodedBytes
import datamodel.Meta
import datamodel.OriginProperty
import datamodel.SourceReference
import storage.upsertSingle
import data.source.LocalStore
import data.source.UpsertDataPoint
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.random.Random

// Generates count + 1 readings, 5 minutes apart, ending now.
internal suspend fun LocalStore.generateCgmDataAndUpsertItInDawn(
    count: Int = 450,
) {
    // The start is count * 5 minutes before now, so the last of the count + 1 readings lands at
    // now. The default of 450 spans 2250 minutes.
    val intervalMinutes: Long = 5
    val timePoint = CurrentTime.getNowZonedDateTime().minusMinutes(count * intervalMinutes)
    // One serial number per call, so every reading in the batch shares one sensor source.
    val serialNumber = Random.nextInt(999999999).toString() + "1R"
    for (index in 0..count) {
        val deltaMinutes = index * intervalMinutes
        upsertSingle(
            newConfidenceCgmMeasurement(
                time = timePoint.plusMinutes(deltaMinutes),
                deltaMinutesFromBase = deltaMinutes.toInt(),
                serialNumber = serialNumber
            )
        )
    }
}

internal suspend fun LocalStore.generateCgmDataAndUpsertItInDawn(
    values: List<Float>,
) {
    val intervalMinutes: Long = 5
    // Backdating by lastIndex steps puts the last value at now. An empty list upserts nothing.
    var timePoint = CurrentTime.getNowZonedDateTime().minusMinutes(values.lastIndex * intervalMinutes)
    val serialNumber = Random.nextInt(999999999).toString() + "1R"
    values.forEachIndexed { index, value ->
        upsertSingle(
            newConfidenceCgmMeasurement(
                time = timePoint.plusMinutes((index * intervalMinutes)),
                deltaMinutesFromBase = index * intervalMinutes.toInt(),
                serialNumber = serialNumber,
                measurementValue = value
            )
        )
    }
}

/**
 * The delta is used twice: as the source reference id (absolute value mod 64000) and as the Short
 * offset in the extra. toShort keeps only the low 16 bits, so deltas above 32767 wrap negative. A
 * null measurementValue gets a random concentration.
 */
fun newConfidenceCgmMeasurement(
    time: ZonedDateTime,
    deltaMinutesFromBase: Int,
    serialNumber: String = Random.nextInt(1000).toString() + "testSerial",
    measurementValue: Float? = null,
): UpsertDataPoint = UpsertDataPoint(
    dataPath = ComponentPath(
        listOf(Component(Components.Feature.TESTSECTION, ""))
    ),
    time = time,
    value = CgmMeasurement(
        newGlucoseConcentration(measurementValue),
        GlucoseConcentrationTrend(Random.nextFloat()),
        GlucoseConcentrationTrendDirection.STABLE
    ),
    sourceReference = SourceReference(
        SourceTypes.Cgm.confidence,
        serialNumber,
        "${abs(deltaMinutesFromBase).mod(64000)}measurement/"
    ),
    meta = Meta(
        listOf<OriginProperty>(
            CgmConfidenceSpecificExtra(
                deltaMinutesFromBase.toShort(),
                CgmConfidenceMeasurementQuality(1f),
                CgmConfidenceStatus(
                    EncodedBytes(Random.nextBytes(2)),
                    CgmConfidenceSensorRangeStatus.IN_RANGE,
                    CgmConfidenceSensorTemperatureStatus.IN_RANGE,
                    CgmConfidenceDeviceBatteryStatus.OK,
                    CgmConfidenceCalibrationStatus.CALIBRATED
                )
            )
        )
    )
)

/**
 * A null value gets a whole number from 95 to 139, since the upper bound of nextInt is exclusive.
 */
fun newGlucoseConcentration(
    measurementValue: Float? = null
) = GlucoseConcentration(
    measurementValue
        ?: Random.nextInt(95, 140).toFloat()
)
