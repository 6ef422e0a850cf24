/*
 * Turns a glucose measurement, given either as raw characteristic bytes or already decoded, into a
 * GlucoseReading. The raw overload filters by characteristic UUID and decodes through the injected
 * converter, then hands off to the measurement overload. That overload reads the sequence number
 * as unsigned, builds the timestamp with convertToZonedDatetime in the import strategy's zone, and
 * scales the concentration to mg/dL or mmol/L. A reading is only produced when a concentration is
 * present.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Extracts [GlucoseReading]s from Bluetooth glucose measurement data.
 */
class GlucoseReadingExtractor(
    private val glucoseMeasurementDataConverter: DataConverter<GlucoseMeasurementValue>,
    private val importStrategy: ImportStrategy,
) {

    /**
     * Multipliers from SI units to display units: kg/L to mg/dL and mol/L to mmol/L.
     */
    companion object {
        private const val FACTOR_KGPERLITER_TO_MGPERDECILITER = 100_000
        private const val FACTOR_MOLPERLITER_TO_MMOLPERLITER = 1_000
    }

    fun extractReading(
        characteristicUuid: UUID,
        dataReader: DataReader,
        sourceType: String,
        sourceMacAddress: String,
        serialNumber: String,
    ): GlucoseReading? {
        // Any other characteristic yields null, so every notification can be passed in unfiltered.
        if (characteristicUuid != GlucoseService.glucoseMeasurement.uuid) return null
        val measurementValue = glucoseMeasurementDataConverter.toValue(dataReader)
        return extractReading(GlucoseMeasurement(measurementValue), sourceType, sourceMacAddress, serialNumber)
    }

    // the time of a glucose reading is interpreted in the zone id given by the import strategy.
    fun extractReading(
        glucoseMeasurement: GlucoseMeasurement,
        sourceType: String,
        sourceMacAddress: String,
        serialNumber: String,
    ): GlucoseReading? {
        val glucoseMeasurementValue = glucoseMeasurement.glucoseMeasurementValue
        val glucoseMeasurementContext = glucoseMeasurement.glucoseMeasurementContext

        // Masked to 16 bits so a value read as signed stays unsigned, e.g. -1 becomes 65535.
        val sequenceNumber = glucoseMeasurementValue.sequenceNumber.toInt() and 0xFFFF
        val baseTime = glucoseMeasurementValue.baseTime
        // A missing time offset counts as zero minutes.
        val timeOffset = glucoseMeasurementValue.timeOffset?.toLong() ?: 0
        val time = convertToZonedDatetime(
            baseTime = baseTime,
            offsetToBaseTimeInMinutes = timeOffset,
            zone = importStrategy.zoneId
        )

        // Without a concentration no reading is produced.
        val glucoseConcentration = glucoseMeasurementValue.glucoseConcentration ?: return null
        val factor = when (glucoseConcentration.unit) {
            GlucoseConcentration.Unit.KG_PER_L -> FACTOR_KGPERLITER_TO_MGPERDECILITER
            GlucoseConcentration.Unit.MOL_PER_L -> FACTOR_MOLPERLITER_TO_MMOLPERLITER
        }
        // E.g. 0.0012 kg/L × 100000 = 120 mg/dL, and 0.0055 mol/L × 1000 = 5.5 mmol/L.
        val glucoseConcentrationValue = glucoseConcentration.value * factor
        val isMmolPerL = glucoseConcentration.unit == GlucoseConcentration.Unit.MOL_PER_L

        val bluetoothRecordType = glucoseConcentration.type
        val bluetoothSampleLocation = glucoseConcentration.sampleLocation
        // Absent annunciation flags become an empty set, and a missing context leaves meal null.
        val bluetoothSensorStatusAnnunciation = glucoseMeasurementValue.sensorStatusAnnunciation ?: emptySet()
        val mealDescription = glucoseMeasurementContext?.meal

        return GlucoseReading(
            sourceType = sourceType,
            sourceMacAddress = sourceMacAddress,
            sourceSerialNumber = serialNumber,
            isMmol = isMmolPerL,
            sequenceNumber = sequenceNumber,
            timeOfMeasurement = time,
            glucoseValue = glucoseConcentrationValue,
            type = bluetoothRecordType,
            sampleLocation = bluetoothSampleLocation,
            sensorStatus = bluetoothSensorStatusAnnunciation,
            meal = mealDescription,
        )
    }

}

/**
 * A time specification, which might be provided by blood glucose meters, do not contain any timezone information:
 * therefore the ZoneId must be provided from another source (i.e. the realized [ImportStrategy]).
 */
fun convertToZonedDatetime(baseTime: DateTime, offsetToBaseTimeInMinutes: Long, zone: ZoneId): ZonedDateTime {
    // Masks read the fields as unsigned: 16 bits for the year, 8 bits for the rest.
    val year = baseTime.year.toInt() and 0xFFFF
    val month = baseTime.month.toInt() and 0xFF
    val dayOfMonth = baseTime.day.toInt() and 0xFF
    val hour = baseTime.hours.toInt() and 0xFF
    val minute = baseTime.minutes.toInt() and 0xFF
    val second = baseTime.seconds.toInt() and 0xFF

    // Built at offset zero and then shifted by the offset, e.g. 10:00 with 90 minutes gives 11:30.
    val offsetDateTime = OffsetDateTime.of(
        year,
        month,
        dayOfMonth,
        hour,
        minute,
        second,
        0,
        ZoneOffset.ofHours(0)
    ).plusMinutes(offsetToBaseTimeInMinutes)

    // Keeps the wall-clock fields and only attaches the zone, so 11:30 stays 11:30 rather than
    // being converted from UTC.
    return offsetDateTime.atZoneSimilarLocal(zone)
}
