/*
 * Dumps a bolus merge run's inputs and outputs as CSV files in a folder under the app's cache
 * directory. Each log method writes a small metadata file with a header and one row, and for
 * history or entry lists also a data file with a header and one row per item. Every filename
 * combines a second-resolution timestamp, the run identifier and a fixed suffix, so one run's
 * files can be grouped by identifier. A repeat call with the same identifier and suffix within the
 * same second replaces the earlier file.
 */
package com.meldalio.android.bolusmerge

import android.content.Context

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.bolusmerge.BolusMergeLogger
import com.meldalio.logbook.common.bolusmerge.BolusMergeState
import com.meldalio.logbook.common.bolusmerge.InsulinLogEntry

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

class DefaultBolusMergeLogger @Inject constructor(
    private val context: Context
): BolusMergeLogger {

    companion object {
        private const val FOLDER = "bolusmerge"

        private const val INPUT_BOLUS_MERGE_STATE_FILENAME = "inputBolusMergeState"
        /**
         * Column order must match the print calls in logBolusMergeStart.
         */
        private const val INPUT_BOLUS_MERGE_STATE_CSV_HEADER = "runIdentifier," +
                "deviceIdentifier," +
                "devicePairingTime," +
                "lastProcessedEventId," +
                "lastProcessedEventDateTime," +
                "isPersistenceInProgress"

        private const val INPUT_IID_HISTORY_FILENAME = "inputIID"
        private const val INPUT_LOGBOOK_HISTORY_FILENAME = "inputLogbook"

        private const val INPUT_METADATA_FILENAME = "inputMetadata"
        private const val INPUT_METADATA_CSV_HEADER = "runIdentifier,lastSyncDate"

        private const val OUTPUT_BOLUS_MERGE_STATE_FILENAME = "outputBolusMergeState"
        /**
         * Columns follow the print order in logBolusMergeOutput, where lastProcessedEvent is
         * written as its id and the timeWasReset column holds the lastTimeReset value.
         */
        private const val OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER = "runIdentifier," +
                "deviceId," +
                "resetEndDate," +
                "lastProcessedEvent," +
                "resetBolusAfterMerge," +
                "timeWasReset," +
                "lastRunIncomplete," +
                "isUpdatePersisted"

        private const val OUTPUT_LOGBOOK_HISTORY_FILENAME = "outputLogbook"

        private const val LOGBOOK_METADATA_FILENAME = "logbookMetadata"
        private const val LOGBOOK_METADATA_CSV_HEADER = "runIdentifier,startDate,endDate"

        /**
         * Timestamp prefix of every filename; fields run from year to second, so names sort by
         * time.
         */
        private const val PATTERN = "yyyy-MM-dd-HH-mm-ss"
    }

    override fun logBolusMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: BolusMergeState?,
        isPersistenceInProgress: Boolean
    ) {
        val file = getAndPrepareCSVFile(identifier, INPUT_BOLUS_MERGE_STATE_FILENAME)

        // printWriter() creates or truncates the file, and close() flushes the buffered row; the
        // row ends without a trailing newline.
        file.printWriter().let { out ->
            out.println(INPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            out.print("$identifier,")
            out.print("${device.id.value},")
            out.print("${device.pairingDateTime},")
            // A null oldState or field is written as the text null, which keeps the column count
            // fixed.
            out.print("${oldState?.lastProcessedEventId?.value},")
            out.print("${oldState?.lastProcessedEventDateTime},")
            out.print(isPersistenceInProgress)
            out.close()
        }
    }

    override fun logUnprocessedHistory(
        identifier: String,
        bolusHistoryEvents: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    ) {
        val metaDataFile = getAndPrepareCSVFile(identifier, INPUT_METADATA_FILENAME)
        metaDataFile.printWriter().let { out ->
            out.println(INPUT_METADATA_CSV_HEADER)
            out.print("$identifier,")
            out.print("$lastSyncDate")
            out.close()
        }

        val dataFile = getAndPrepareCSVFile(identifier, INPUT_IID_HISTORY_FILENAME)
        dataFile.printWriter().let { out ->
            out.println(csvHistoryEventString(bolusHistoryEvents))
            out.close()
        }
    }

    override fun logInsulinHistory(identifier: String,
                                   startDate: OffsetDateTime,
                                   endDate: OffsetDateTime,
                                   logEntries: List<InsulinLogEntry>) {
        val metaDataFile = getAndPrepareCSVFile(identifier, LOGBOOK_METADATA_FILENAME)
        metaDataFile.printWriter().let { out ->
            out.println(LOGBOOK_METADATA_CSV_HEADER)
            out.print("$identifier,")
            out.print("$startDate,")
            out.print("$endDate")
            out.close()
        }
        // Metadata goes to the logbookMetadata file, but the entries go to the inputLogbook file.
        val dataFile = getAndPrepareCSVFile(identifier, INPUT_LOGBOOK_HISTORY_FILENAME)
        dataFile.printWriter().let { out ->
            out.println(csvInsulinLogEntryString(logEntries))
            out.close()
        }
    }

    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    ) {
        val metaDataFile = getAndPrepareCSVFile(identifier, OUTPUT_BOLUS_MERGE_STATE_FILENAME)
        metaDataFile.printWriter().let { out ->
            out.println(OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            out.print("$identifier,")
            out.print("${deviceId.value},")
            out.print("$resetEndDate,")
            // A null event or id is written as the text null.
            out.print("${lastProcessedEvent?.id?.value},")
            out.print("$resetBolusAfterMerge,")
            out.print("$lastTimeReset,")
            out.print("$lastRunIncomplete,")
            out.print("$isUpdatePersisted")
            out.close()
        }
        val dataFile = getAndPrepareCSVFile(identifier, OUTPUT_LOGBOOK_HISTORY_FILENAME)
        dataFile.printWriter().let { out ->
            out.println(csvInsulinLogEntryString(updatedLogEntries))
            out.close()
        }
    }

    /**
     * Header line, then one toCSVString row per event; an empty list yields just the header, and
     * the caller's println then adds a blank line.
     */
    private fun csvHistoryEventString(historyEvents: List<HistoryEvent>): String {
        return historyEvents.joinToString("\n",
                prefix = HistoryEventCsvExtensions.csvHeader + "\n") {
            it.toCSVString()
        }
    }

    /**
     * Same layout as csvHistoryEventString, but with the log entry header.
     */
    private fun csvInsulinLogEntryString(historyEvents: List<InsulinLogEntry>): String {
        return historyEvents.joinToString("\n",
                prefix = InsulinLogEntryCsvExtensions.csvHeader + "\n") {
            it.toCSVString()
        }
    }

    /**
     * Always cacheDir/bolusmerge; the folder may not exist yet.
     */
    private fun getFolder(): File {
        val cacheDirectory = context.cacheDir
        val path = "${cacheDirectory.absolutePath}/$FOLDER"
        return File(path)
    }

    private fun getAndPrepareCSVFile(identifier: String, filename: String): File {
        val sdf = SimpleDateFormat(PATTERN, Locale.getDefault())
        val currentDate = sdf.format(Date())
        // Uses local device time; e.g. a metadata file for run r1 is named
        // <timestamp>_r1_inputMetadata.csv.
        val adjustedFilename = "${currentDate}_${identifier}_$filename.csv"

        val folder = getFolder()
        // mkdir creates just this one level below the cache directory, and its result is not
        // checked.
        if (!folder.exists()) {
            folder.mkdir()
        }
        return File(folder, adjustedFilename)
    }
}
