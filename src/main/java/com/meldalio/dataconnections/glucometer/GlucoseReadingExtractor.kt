/*
 * Turns a glucose measurement into a GlucoseReading. The UUID overload accepts only the glucose
 * measurement characteristic: it decodes the bytes with the injected converter, wraps the result
 * and hands it to the second overload. Any other characteristic gives null. The second overload
 * masks the sequence number, parses the base time and scales the concentration into mmol/L or
 * mg/dL. It fills absent optional fields with defaults, but returns null when the time cannot be
 * parsed or no concentration is present.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration.Unit.KG_PER_L
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration.Unit.MOL_PER_L
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue
import com.meldalio.monitoring.log.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.UUID

class GlucoseReadingExtractor(
    private val glucoseMeasurementDataConverter: DataConverter<GlucoseMeasurementValue>,
) {

    companion object {
        /**
         * Scales mol/L to mmol/L, so 0.0055 mol/L becomes 5.5.
         */
        private const val FACTOR_MOLPERLITER_TO_MMOLPERLITER = 1000
        /**
         * Scales kg/L to mg/dL, so 0.001 kg/L (1 g/L) becomes 100.
         */
        private const val FACTOR_KGPERLITER_TO_MGPERDECILITER = 100000
    }

    fun extractReading(
        characteristicUuid: UUID,
        dataReader: DataReader,
        sourceType: String,
        sourceMacAddress: String,
        serialNumber: String,
    ): GlucoseReading? {
        // Other characteristics return null without reading anything from dataReader.
        if (characteristicUuid == GlucoseService.glucoseMeasurement.uuid) {
            val measurementValue = glucoseMeasurementDataConverter.toValue(dataReader)
            return extractReading(GlucoseMeasurement(measurementValue), sourceType, sourceMacAddress, serialNumber)
        }
        return null
    }

    fun extractReading(glucoseMeasurement: GlucoseMeasurement, sourceType: String,
                       sourceMacAddress: String, serialNumber: String): GlucoseReading? {
        val glucoseMeasurementValue = glucoseMeasurement.glucoseMeasurementValue
        val glucoseMeasurementContext = glucoseMeasurement.glucoseMeasurementContext

        // Treats the sequence number as unsigned 16-bit, so a raw -1 becomes 65535 instead of a
        // negative number.
        val sequenceNumber = glucoseMeasurementValue.sequenceNumber.toInt() and 0xffff
        // A base time that cannot be parsed drops the whole reading; convertDate has already
        // logged the failure.
        val occurrenceTime = convertDate(glucoseMeasurementValue.baseTime)
        if (occurrenceTime == null) {
            return null
        }
        // A missing time offset is recorded as 0.
        val timeOffset = glucoseMeasurementValue.timeOffset ?: 0.toShort()
        // A measurement without a concentration produces no reading.
        val glucoseConcentration = glucoseMeasurementValue.glucoseConcentration ?: return null
        val factor =
            when (glucoseConcentration.unit) {
                MOL_PER_L -> FACTOR_MOLPERLITER_TO_MMOLPERLITER
                KG_PER_L -> FACTOR_KGPERLITER_TO_MGPERDECILITER
            }
        val value = factor * glucoseConcentration.value
        // Records which scaled unit the value is in: mmol/L when true, mg/dL when false.
        val unitIsMolPerLiter = glucoseConcentration.unit == MOL_PER_L
        val type = glucoseConcentration.type
        val sampleLocation = glucoseConcentration.sampleLocation
        // A missing annunciation field becomes an empty set, so consumers never see null.
        val sensorStatusAnnunciations = glucoseMeasurementValue.sensorStatusAnnunciation ?: emptySet()
        // Meal is null whenever the measurement carries no context.
        val meal = glucoseMeasurementContext?.meal
        return GlucoseReading(sourceType, sourceMacAddress, serialNumber, unitIsMolPerLiter, sequenceNumber, occurrenceTime, timeOffset.toInt(),
                              value, type, sampleLocation, sensorStatusAnnunciations, meal)
    }

    private fun convertDate(t: DateTime): Date? {
        // The formatter is built on every call, so no SimpleDateFormat instance is shared between
        // callers.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The fields are interpreted as GMT, whatever the default zone of the running device.
        dateFormat.timeZone = SimpleTimeZone(0, "GMT")
        try {
            val formattedString = "${t.year}-${t.month}-${t.day} ${t.hours}:${t.minutes}:${t.seconds}"
            return dateFormat.parse(formattedString)
        } catch (e: ParseException) {
            // A parse failure is logged as non-fatal, and the method falls through to return null.
            Log.logNonFatalCrash(e, "Error while parsing date")
        }

        return null
    }
}
