package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single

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
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.random.Random
import ks.GlucoseData
import ns.Attachment
import ns.AttachmentList
import ns.ConfidenceBytes
import ns.DataPointExtras
import ns.DataPointSource

/**
 * Builds a test CGM confidence data point at startTime. The serial default is evaluated on each
 * call, so calls that omit it get "testSerial0" to "testSerial999".
 */
fun upsertConfidenceCgmMeasurement(
    startTime: ZonedDateTime,
    deviceNumber: Int = 0,
    serialNumber: String = "testSerial" + Random.nextInt(1000),
): GlucoseData {
    // The source id is abs(deviceNumber) mod 64000, always in 0..63999. Kotlin's mod with a
    // positive divisor is never negative, even for abs(Int.MIN_VALUE), which stays negative. For
    // example, -70000 gives "measurement/6000". The extra id instead truncates deviceNumber to a
    // Short, so 70000 becomes 4464, and the two ids can differ. Glucose is a whole value in
    // 95..139, and the trend is in [0, 1).
    val data = GlucoseData(
        attachments = AttachmentList(
            mutableListOf(
                Attachment(Components.Feature.TESTSECTION, ""),
            )
        ),
        timestamp = startTime,
        source = DataPointSource(
            type = SourceTypes.Cgm.confidence,
            bleSerialNumber = serialNumber,
            id = "measurement/" + abs(deviceNumber).mod(64000),
        ),
        measurement = CgmMeasurement(
            glucoseConcentration = GlucoseConcentration(Random.nextInt(95, 140).toFloat()),
            glucoseConcentrationTrend = GlucoseConcentrationTrend(Random.nextFloat()),
            glucoseConcentrationTrendDirection = GlucoseConcentrationTrendDirection.STABLE,
        ),
        extras = DataPointExtras(
            arrayListOf(
                CgmConfidenceSpecificExtra(
                    id = deviceNumber.toShort(),
                    quality = CgmConfidenceMeasurementQuality(1.0F),
                    status = CgmConfidenceStatus(
                        reservedForFutureUse = ConfidenceBytes(Random.nextBytes(2)),
                        sensorRangeStatus = CgmConfidenceSensorRangeStatus.IN_RANGE,
                        sensorTemperatureStatus = CgmConfidenceSensorTemperatureStatus.IN_RANGE,
                        deviceBatteryStatus = CgmConfidenceDeviceBatteryStatus.OK,
                        calibrationStatus = CgmConfidenceCalibrationStatus.CALIBRATED
                    )
                )
            )
        )
    )

    return data
}
