/*
 * Creates synthetic continuous glucose readings for a test section and upserts them into a Dawn
 * store, along with helpers that build the value lists and encode NightLow results as push
 * notification JSON. Both generator functions anchor the series so that the last reading falls at
 * the current time, spacing readings five minutes apart under one random serial number. Each
 * reading goes through newConfidenceCgmMeasurement, which fills the concentration, trend, source
 * reference and Confidence extra, and upserts happen one at a time in chronological order.
 */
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
import com.meldalio.cgm.common.connector.nightlow.api.LevelDto
import com.meldalio.cgm.common.connector.nightlow.api.NightLowValuePushNotificationDto
import com.meldalio.cgm.common.connector.nightlow.api.TimestampDto
import com.meldalio.cgm.common.connector.nightlow.api.TimingDto
import com.meldalio.cgm.common.nightlow.NightHypoTiming
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.upsert
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.random.Random

// Generates count + 1 readings, 5 minutes apart, ending now.
internal suspend fun Dawn.generateCgmDataAndUpsertItInDawn(
    count: Int = 450,
) {
    // Keeping the interval as Long makes count * intervalMinutes a Long product, which is what
    // minusMinutes and plusMinutes take.
    val intervalMinutes: Long = 5
    // The base lies count * 5 minutes in the past so that index count lands at now; with the
    // default 450 the series starts 2250 minutes back.
    val timePoint = CurrentTime.getNowZonedDateTime().minusMinutes(count * intervalMinutes)
    // One serial per call makes every reading in the series share the same Confidence source; the
    // number is from 0 up to but not including 999999999.
    val serialNumber = Random.nextInt(999999999).toString() + "1R"
    for (index in 0..count) {
        // The offset doubles as the delta in the extra; at the default count the largest is 2250,
        // well under both the 64000 modulus and the UShort range.
        val deltaMinutes = index * intervalMinutes
        // Each upsert suspends and finishes before the next reading is built, so readings are
        // stored oldest first.
        upsert(
            newConfidenceCgmMeasurement(
                time = timePoint.plusMinutes(deltaMinutes),
                deltaMinutesFromBase = deltaMinutes.toInt(),
                serialNumber = serialNumber
            )
        )
    }
}

/**
 * Places one reading per list element, five minutes apart, with the last element at now; the
 * fifteen values from goingDown therefore span 70 minutes ending now.
 */
internal suspend fun Dawn.generateCgmDataAndUpsertItInDawn(
    values: List<Float>,
) {
    // Unlike the count variant, the interval is narrowed to Int below, since the offset is index *
    // 5 computed in Int.
    val intervalMinutes: Long = 5
    // lastIndex rather than size puts the final value exactly at now; for an empty list lastIndex
    // is -1, but forEachIndexed then upserts nothing.
    var timePoint = CurrentTime.getNowZonedDateTime().minusMinutes(values.lastIndex * intervalMinutes)
    val serialNumber = Random.nextInt(999999999).toString() + "1R"
    // Index 14 gives an offset of 70 minutes, used for both the time and the delta.
    values.forEachIndexed { index, value ->
        upsert(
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
 * offset in the extra. toUShort keeps only the low 16 bits, so deltas above 65535 wrap around. A
 * null measurementValue gets a random concentration.
 */
fun newConfidenceCgmMeasurement(
    time: ZonedDateTime,
    deltaMinutesFromBase: Int,
    serialNumber: String = Random.nextInt(1000).toString() + "testSerial",
    measurementValue: Float? = null,
): UpsertDataPoint<CgmMeasurement> = UpsertDataPoint(
    creatorComponent = ComponentPath(
        listOf(Component(Components.Feature.TESTSECTION, ""))
    ),
    start = time,
    value = CgmMeasurement(
        newGlucoseConcentration(measurementValue),
        GlucoseConcentrationTrend(Random.nextFloat()),
        GlucoseConcentrationTrendDirection.STABLE
    ),
    source = SourceReference(
        SourceTypes.Cgm.Confidence,
        serialNumber,
        "${abs(deltaMinutesFromBase).mod(64000)}measurement/"
    ),
    meta = Meta(
        setOf<MetaValue>(
            CgmConfidenceSpecificExtra(
                deltaMinutesFromBase.toUShort(),
                CgmConfidenceMeasurementQuality(1f),
                CgmConfidenceStatus(
                    Binary(Random.nextBytes(2)),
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
 * Without a value the concentration is a whole number from 95 to 139, since nextInt excludes its
 * upper bound.
 */
fun newGlucoseConcentration(
    measurementValue: Float? = null
) = GlucoseConcentration(
    measurementValue
        ?: Random.nextInt(95, 140).toFloat()
)

/**
 * Encodes the value as the data of a NightLow push notification, in the form that
 * PushNotificationHandler decodes (level and timing codes 0 to 2, timestamp at UTC).
 */
internal fun encodeNightLowValueToOptions(nightLowValue: NightLowValue): String =
    Json.encodeToString(
        NightLowValuePushNotificationDto.serializer(),
        NightLowValuePushNotificationDto(
            level = LevelDto(
                when (nightLowValue.level) {
                    // The when has no else branch, so it must cover every risk level; adding a
                    // level stops compilation until it is given a code here.
                    NightLowHypoRiskLevel.NORMAL -> 0
                    NightLowHypoRiskLevel.HIGH -> 1
                    NightLowHypoRiskLevel.VERY_HIGH -> 2
                }
            ),
            timing = TimingDto(
                when (nightLowValue.timing) {
                    // Codes are fixed by this when, not derived from the enum's declaration order,
                    // so reordering the timing constants does not change the encoded JSON.
                    NightHypoTiming.DURING_NIGHT -> 0
                    NightHypoTiming.EARLY -> 1
                    NightHypoTiming.LATE -> 2
                }
            ),
            timestamp = TimestampDto(nightLowValue.timestamp.atOffset(ZoneOffset.UTC)),
        ),
    )

/**
 * count random whole-number glucose values from from (inclusive) to until (exclusive).
 */
internal fun randomValues(from: Int, until: Int, count: Int): List<Float> =
    List(count) { Random.nextInt(from, until).toFloat() }

/**
 * Fifteen values falling by 5 from 140 to 70, the last 75 minutes of a series trending low.
 */
internal fun goingDown(): List<Float> =
    List(15) { index -> 140f - index * 5f }
