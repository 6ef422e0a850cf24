/*
 * Converts meter glucose readings into new log entries and counts readings already stored. Each
 * reading goes through a fixed pipeline. Control-solution and sensor-fault readings are dropped.
 * The value is converted to mg/dL and clamped. A verification is built from the serial number,
 * measurement time and source type and checked in the database, and only readings without a stored
 * match become entries. The result pairs the new entries with the duplicate count, the highest
 * sequence number, an mmol flag and the last reading's source type.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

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
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.getEpochMilliseconds
import java.text.SimpleDateFormat
import java.util.Date

class GlucoseReadingConverter(
    private val dataService: DataService
) {
    /**
     * The measurement time is formatted to whole seconds in the default time zone. This whole
     * verification object is what gets checked for duplicates.
     */
    private fun createVerification(serialNumber: String, timeInMillis: Long, sourceType: String): LogEntryVerification {
        return createLogEntryVerification(
            CurrentTime.nowInstant,
            "bloodGlucoseMeasurement",
            true,
            "device",
            sourceType,
            serialNumber,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeInMillis)
        )
    }

    private fun doesVerificationAlreadyExist(verification: LogEntryVerification): Boolean {
        return dataService.logEntriesDao.doesVerificationExist(verification)
    }

    /**
     * Values are always returned in mg/dL: mmol/L readings are multiplied by 18.0182, so 5.5
     * mmol/L becomes about 99.1.
     */
    private fun extractGlucoseValue(data: GlucoseReading): Float {
        return if (data.isMmol)
            data.glucoseValue * 18.0182f
        else
            data.glucoseValue
    }

    fun convertReadingsToLogEntries(glucoseReadings: Collection<GlucoseReading>): ImportedLogEntries {
        val logEntries = mutableListOf<LogEntry>()
        var duplicateCount = 0

        for (reading in glucoseReadings) {
            // A reading is treated as control solution if either its type or its sample location
            // says so.
            if (reading.type == GlucoseConcentration.Type.CONTROL_SOLUTION
                || reading.sampleLocation == GlucoseConcentration.SampleLocation.CONTROL_SOLUTION
            ) {
                DeviceTrack.importRejected(mapOf("rejectReason" to "controlSolutionUsed"))
                Log.d(TAG, "Reading is INVALID, control solution used")
                continue
            }

            // One status from the rejection set is enough to drop the reading. Too-high and
            // too-low statuses are not in that set; they are clamped below instead.
            if (reading.sensorStatus.any { REJECTION_SENSOR_STATUS.contains(it) }) {
                DeviceTrack.importRejected(mapOf("rejectReason" to "sensorFault"))
                Log.d(TAG, "Reading is INVALID, sensor error")
                continue
            }

            val isHi = reading.sensorStatus.contains(SensorStatus.SENSOR_RESULT_TOO_HIGH)
            val isLo = reading.sensorStatus.contains(SensorStatus.SENSOR_RESULT_TOO_LOW)

            // Clamp out-of-range readings to 10..900
            var bg = extractGlucoseValue(reading)
            // The flags win over the value: a reading flagged too high is stored as 900 even if
            // its value is lower. An unflagged 55 mmol/L reading, about 991 mg/dL, also becomes
            // 900, and 8 mg/dL becomes 10.
            when {
                isHi || bg > 900 -> bg = 900f
                isLo || bg < 10 -> bg = 10f
            }

            val verification = createVerification(
                reading.sourceSerialNumber,
                reading.timeOfMeasurement.getEpochMilliseconds(),
                reading.sourceType
            )

            // Duplicates are counted but never added, so re-importing the same meter memory yields
            // no new entries.
            if (doesVerificationAlreadyExist(verification)) {
                Log.d(TAG, "Reading skipped, verification exists")
                duplicateCount++
                continue
            }

            // New entries start at version 1 and sync version 0. A meal tag is set only when the
            // meal maps to a non-null tag.
            val newLogEntry = LogEntry().apply {
                version = 1
                syncVersion = 0
                date = Date(reading.timeOfMeasurement.getEpochMilliseconds())
                bloodGlucoseMeasurement = bg
                verifications = listOf(verification)
                val mealTag = reading.meal?.map()
                if (mealTag != null) {
                    tags = listOf(Tag(mealTag))
                }
            }

            logEntries.add(newLogEntry)
        }

        // Computed over every input reading, including rejected and duplicate ones; it is null for
        // an empty collection.
        val maxSequenceNumber = glucoseReadings.map { it.sequenceNumber }.maxOrNull()

        // Also taken over all readings, so one rejected mmol reading still sets the flag.
        val hasMmolReadings = glucoseReadings.any { it.isMmol }

        return ImportedLogEntries(
            logEntries,
            0,
            duplicateCount,
            maxSequenceNumber,
            hasMmolReadings,
            glucoseReadings.lastOrNull()?.sourceType
        )
    }


    companion object {
        private const val TAG = "GlucoseReadingConverter"
        /**
         * Statuses that make a reading unusable.
         */
        private val REJECTION_SENSOR_STATUS: Set<SensorStatus> = setOf(
            SensorStatus.SENSOR_MALFUNCTION,
            SensorStatus.SAMPLE_SIZE_INSUFFICIENT,
            SensorStatus.SENSOR_TEMPERATURE_TOO_HIGH,
            SensorStatus.SENSOR_TEMPERATURE_TOO_LOW,
            SensorStatus.SENSOR_READ_INTERRUPTED
        )
    }
}
