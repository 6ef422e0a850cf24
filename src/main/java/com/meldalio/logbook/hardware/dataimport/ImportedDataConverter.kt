/*
 * Turns meter readings into new log entries for import. Each reading's timestamp is shifted by its
 * offset and the default time-zone offset, and mmol/L values are converted to mg/dL. A reading is
 * dropped if its value is out of range or the database already holds a matching verification.
 * Survivors get a verification record and computed points. Totals, the highest sequence number and
 * unit/source information are returned as one ImportedLogEntries result.
 */
package com.meldalio.logbook.hardware.dataimport

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.logbook.editentry.PointsHelper
import com.meldalio.logbook.hardware.glucometers.GlucoseObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The data service is used only to check the database for verifications that already exist.
 */
class ImportedDataConverter(private val dataService: DataService) {

    /**
     * Any null date, source type, MAC address or serial number throws a NullPointerException
     * through !!, which aborts the whole batch.
     */
    fun convertGlucoseObjects(importedData: Collection<GlucoseObject>): ImportedLogEntries {
        val importedDataObjects = importedData.map {
            HardwareImportData(
                date = it.date!!,
                glucoseValue = it.glucoseValue,
                sequenceNumber = it.sequenceNumber,
                sourceType = it.sourceType!!,
                isMmolPerLiter = it.isMmolPerLiter,
                sourceMacAddress = it.sourceMacAddress!!,
                timeOffsetValue = it.timeOffsetValue,
                sourceSerialNumber = it.serialNumber!!
            )
        }

        return convertToLogEntries(importedDataObjects)
    }

    /**
     * Readings are processed in input order, and each kept reading yields exactly one entry. The
     * skipped count covers both out-of-range values and readings already imported.
     */
    fun convertToLogEntries(importedData: Collection<HardwareImportData>): ImportedLogEntries {
        val result = mutableListOf<LogEntry>()
        val importNewEntries = 0
        var importNewEntriesSkipped = 0
        for (io in importedData) {

            //adjust time by current time offset
            val timeMillis = io.date.time + io.timeOffsetValue.toLong() * 60 * 1000
            //subtract the default time zone offset valid at the measurement date
            val localTime = timeMillis - TimeZone.getDefault().getOffset(io.date.time)

            // For example, 5.5 mmol/L becomes about 99.1 mg/dL, so the later range check always
            // works in mg/dL.
            val glucose = extractGlucoseValue(io)

            // Built before the range check because the duplicate lookup needs it; e.g. an offset
            // of 60 moves localTime forward by 3,600,000 ms before this is keyed.
            val verification = createVerification(io.sourceSerialNumber, localTime / 1000, io.sourceType)
            if (isGlucoseInValidRange(glucose) && !doesVerificationAlreadyExist(verification)) {
                val entry = LogEntry()
                entry.status = 1
                entry.date = Date(localTime)
                entry.bloodGlucoseMeasurement = glucose
                entry.verifications = listOf(verification)

                // Runs after date, glucose and verification are set on the entry that is passed to
                // the helper.
                val pointsHelper = PointsHelper(entry)
                entry.points = pointsHelper.pointsSum

                result.add(entry)
            } else
                importNewEntriesSkipped++
        }

        // lastSequenceNumber and the unit flag are taken from every input reading, including
        // skipped ones. sourceType comes from the first reading only.
        return ImportedLogEntries(
                logEntries = result,
                mergedEntries = importNewEntries,
                skippedEntries = importNewEntriesSkipped,
                lastSequenceNumber = importedData.map { it.sequenceNumber }.max(),
                isMmolPerLiter = importedData.any { it.isMmolPerLiter },
                sourceType = importedData.firstOrNull()?.sourceType)
    }

    /**
     * Inclusive bounds in mg/dL: 10 and 900 pass, 9.9 does not.
     */
    private fun isGlucoseInValidRange(glucose: Float) = glucose >= 10f && glucose <= 900f

    private fun extractGlucoseValue(io: HardwareImportData): Float {
        var glucose = io.glucoseValue
        if (io.isMmolPerLiter) //convert to mg/dl
            glucose *= 18.0182f
        return glucose
    }

    private fun doesVerificationAlreadyExist(verification: LogEntryVerification) = dataService.logEntriesDao.doesVerificationExist(verification)

    /**
     * The record reference is the measurement time to whole seconds, formatted in the default time
     * zone. Together with serial number and source type, it identifies the same reading on a later
     * import.
     */
    private fun createVerification(serialNumber: String, timeInSeconds: Long, sourceType: String): LogEntryVerification {
        val verification = LogEntryVerification()
        // Holds the import time in seconds, not the measurement time.
        verification.date = Date().time / 1000
        verification.setVerifiesDateOfEntry(true)
        verification.sourceClass = "device"
        verification.sourceId = serialNumber
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        verification.recordReference = dateFormat.format(timeInSeconds * 1000)
        verification.sourceType = sourceType
        verification.setLogEntryAttribute("bloodGlucoseMeasurement")

        return verification
    }
}
