/*
 * Filters raw meter readings and converts the rest either to log entries or to Dawn data point
 * pairs. Both paths go through one shared loop that builds an ImportedData summary. Readings taken
 * with control solution, or with a listed sensor fault, are dropped before conversion and reported
 * to tracking. The log entry path also skips readings whose verification is already stored. That
 * lookup uses the data service, so it asks the database once for each valid reading.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.Tag
import com.meldalio.android.util.createLogEntryVerification
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.SensorStatus
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.map
import com.meldalio.logbook.integration.glucosebluetoothimport.dawn.BloodGlucoseWithOptionalTagDataPoint
import com.meldalio.logbook.integration.glucosebluetoothimport.dawn.mapToBloodGlucose
import com.meldalio.logbook.integration.glucosebluetoothimport.dawn.mapToContextTag
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.epochMilliseconds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GlucoseReadingConverter(
    private val dataService: DataService,
) {

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val TAG = "GlucoseReadingConverter"

        /**
         * SENSOR_RESULT_TOO_HIGH and SENSOR_RESULT_TOO_LOW are left out on purpose, because
         * calculateGlucoseValue clamps those readings instead of rejecting them.
         */
        private val REJECTION_SENSOR_STATUS = setOf<SensorStatus>(
            SensorStatus.SENSOR_MALFUNCTION,
            SensorStatus.SAMPLE_SIZE_INSUFFICIENT,
            SensorStatus.SENSOR_TEMPERATURE_TOO_HIGH,
            SensorStatus.SENSOR_TEMPERATURE_TOO_LOW,
            SensorStatus.SENSOR_READ_INTERRUPTED,
        )
    }

    /**
     * Rejected readings vanish from data without being counted. A null from convert counts toward
     * skipped.
     */
    private fun <T : Any> Collection<GlucoseReading>.convertReadings(
        convert: (glucoseReading: GlucoseReading) -> T?
    ): ImportedData<T> {
        // This is read by the skipped argument, which Kotlin evaluates after data because
        // arguments run in written order, so the count is already final.
        var failedConversions = 0
        return ImportedData(
            data = this.mapNotNull { glucoseReading ->
                if (rejectIfInvalid(glucoseReading)) {
                    // ignore this reading
                    return@mapNotNull null
                }
                // convertToDawnData never returns null, so skipped is always 0 on the data point
                // path.
                convert(glucoseReading).also { result ->
                    if (result == null) {
                        Log.d(TAG, "Reading skipped, verification exists")
                        failedConversions++
                    }
                }
            },
            0,
            skipped = failedConversions,
            lastSequenceNumber = map { glucoseReading -> glucoseReading.sequenceNumber }
                .maxOrNull(),
            isMmolPerLiter = any { it.isMmol },
            sourceType = firstOrNull()?.sourceType,
        )
    }

    /**
     * Always yields a glucose point, and the tag half may be null; this throws for a source type
     * the mapper does not know.
     */
    fun convertToDawnData(reading: GlucoseReading): BloodGlucoseWithOptionalTagDataPoint {
        return BloodGlucoseWithOptionalTagDataPoint(
            reading.mapToBloodGlucose(),
            reading.mapToContextTag()
        )
    }

    /**
     * Returns null when an identical verification is already stored, which makes repeated imports
     * of the same reading produce no duplicates.
     */
    fun convertToLogEntry(reading: GlucoseReading): LogEntry? {
        val logEntryVerification = createVerification(reading = reading)

        if (doesVerificationAlreadyExist(verification = logEntryVerification)) {
            // we had already imported this reading, so we don't import it again
            return null
        }

        val entry = LogEntry.newLogEntry()
        entry.version = 1
        entry.syncVersion = 0
        // Uses the raw instant, unlike the Dawn path, which reinterprets UTC times as local.
        entry.date = Date(reading.timeOfMeasurement.epochMilliseconds)
        entry.bloodGlucoseMeasurement = reading.calculateGlucoseValue()
        entry.verifications = listOf(logEntryVerification)
        // A tag is added only when the meal maps to something; otherwise tags stays as newLogEntry
        // set it.
        reading.meal?.map()?.also {
            entry.tags = listOf(Tag(it))
        }
        return entry
    }

    /**
     * The date is the import time, while recordReference is the measurement time formatted in the
     * device's default zone and locale. DateFormat.format accepts the Long millis as a Number.
     */
    private fun createVerification(reading: GlucoseReading): LogEntryVerification =
        createLogEntryVerification(
            date = CurrentTime.nowInstant,
            logEntryAttribute = "bloodGlucoseMeasurement",
            verifiesDateOfEntry = true,
            sourceClass = "device",
            sourceType = reading.sourceType,
            sourceId = reading.sourceSerialNumber,
            recordReference = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
                .format(reading.timeOfMeasurement.epochMilliseconds),
        )

    private fun doesVerificationAlreadyExist(
        verification: LogEntryVerification,
    ): Boolean {
        return dataService.logEntriesDao.doesVerificationExist(verification)
    }

    private fun rejectIfInvalid(
        reading: GlucoseReading,
    ): Boolean {
        // ignore readings from control solution
        if (
            reading.type == GlucoseConcentration.Type.CONTROL_SOLUTION ||
            reading.sampleLocation == GlucoseConcentration.SampleLocation.CONTROL_SOLUTION
        ) {
            DeviceTrack.importRejected(mapOf("rejectReason" to "controlSolutionUsed"))
            Log.d(TAG, "Reading is INVALID, control solution used")
            return true
        }

        // Returns on the first listed status, so only one rejection is tracked for each reading.
        reading.sensorStatus.forEach {
            if (REJECTION_SENSOR_STATUS.contains(it)) {
                // ignore this reading
                DeviceTrack.importRejected(mapOf("rejectReason" to "sensorFault"))
                Log.d(TAG, "Reading is INVALID, sensor error")
                return true
            }
        }
        return false
    }

    fun convertReadingsToDataPoints(
        glucoseReadings: Collection<GlucoseReading>,
    ): ImportedData<BloodGlucoseWithOptionalTagDataPoint> {
        return glucoseReadings.convertReadings(::convertToDawnData)
    }

    fun convertReadingsToLogEntries(
        glucoseReadings: Collection<GlucoseReading>,
    ): ImportedData<LogEntry> {
        return glucoseReadings.convertReadings(::convertToLogEntry)
    }

}
