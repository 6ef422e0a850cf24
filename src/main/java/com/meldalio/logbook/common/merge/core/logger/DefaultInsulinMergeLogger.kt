/*
 * Writes diagnostic CSV snapshots of an insulin merge run into a bolusmerge folder under the
 * storage provider's internal cache directory. Each of the four logging methods opens one or two
 * new files through getAndPrepareCSVFile, whose names join the current local time, the run
 * identifier and a fixed name, so files from one run share the identifier and sort by time.
 * Metadata files hold a header line and one comma-separated row. History files hold a header plus
 * one line per event or log entry, built by the CSV extension functions. No state is kept between
 * calls.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale

class DefaultInsulinMergeLogger(
    private val storageProvider: StorageProvider,
) : InsulinMergeLogger {

    /**
     * Puts the header first, then each event on its own line; an empty list yields just the header
     * and a line break, and println then adds one more.
     */
    private fun csvHistoryEventString(historyEvents: List<HistoryEvent>): String =
        HistoryEventCsvExtensions.csvHeader + "\n" + historyEvents.joinToString("\n", transform = { historyEvent -> historyEvent.toCSVString() })

    /**
     * Same layout as the event version, but each row comes from the log entry CSV extensions.
     */
    private fun csvInsulinLogEntryString(historyEvents: List<InsulinMergeLogEntry>): String =
        InsulinLogEntryCsvExtensions.csvHeader + "\n" + historyEvents.joinToString(
            "\n",
            transform = { insulinLogEntry -> insulinLogEntry.toCSVString() }
        )

    private fun getAndPrepareCSVFile(identifier: String, name: String): File {
        // Uses the device clock and default locale at one-second precision, so names look like
        // <time>_<identifier>_inputIID.csv.
        val time = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date())

        // Two calls with the same identifier and name in the same second resolve to the same file,
        // and because bufferedWriter truncates, the later write replaces the earlier one.
        val csvFileName = "${time}_${identifier}_${name}.csv"

        val directory = getFolder()
        if (!directory.exists()) {
            // mkdir creates only the last folder level and its result is ignored, so the cache
            // directory itself must already exist for the later write to succeed.
            directory.mkdir()
        }
        val csvFile = File(directory, csvFileName)
        // The file is not created here; it is created or truncated when the caller opens a writer
        // on it.
        return csvFile
    }

    private fun getFolder(): File {
        val externalCacheDirectory = storageProvider.internalCacheDirectory
        return File("${externalCacheDirectory.absolutePath}/$FOLDER")
    }

    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<InsulinMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean
    ) {
        // Fields are joined with hand-written commas, so their order must match
        // OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER. The close call flushes the buffered writer; without
        // it the row may never reach the file.
        PrintWriter(getAndPrepareCSVFile(identifier, OUTPUT_BOLUS_MERGE_STATE_FILENAME).bufferedWriter()).apply {
            println(OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            print("${identifier},")
            print("${deviceId.value},")
            print("${resetEndDate},")
            // A null event, or an event without an id, prints as the text null.
            print("${lastProcessedEvent?.id?.value},")
            print("$resetBolusAfterMerge,")
            print("$lastTimeReset,")
            print("$lastRunIncomplete,")
            // The last field has no trailing comma and no line break.
            print(isUpdatePersisted.toString())
            close()
        }
        PrintWriter(getAndPrepareCSVFile(identifier, OUTPUT_LOGBOOK_HISTORY_FILENAME).bufferedWriter()).apply {
            println(csvInsulinLogEntryString(updatedLogEntries))
            close()
        }
    }

    override fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinMergeLogEntry>
    ) {
        PrintWriter(getAndPrepareCSVFile(identifier, LOGBOOK_METADATA_FILENAME).bufferedWriter()).apply {
            println(LOGBOOK_METADATA_CSV_HEADER)
            print("${identifier},")
            print("${startDate},")
            print(endDate.toString())
            close()
        }
        PrintWriter(getAndPrepareCSVFile(identifier, INPUT_LOGBOOK_HISTORY_FILENAME).bufferedWriter()).apply {
            println(csvInsulinLogEntryString(logEntries))
            close()
        }
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) {
        // Captures the state the merge starts from. Paired with logBolusMergeOutput under the same
        // identifier, it gives a before-and-after view of one run.
        PrintWriter(getAndPrepareCSVFile(identifier, INPUT_BOLUS_MERGE_STATE_FILENAME).bufferedWriter()).apply {
            println(INPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            print("${identifier},")
            print("${device.id.value},")
            print("${device.pairingDateTime},")
            // With no old state, both this column and the next read null.
            print("${oldState?.lastProcessedId?.value},")
            print("${oldState?.lastProcessedDateTime},")
            print(isPersistenceInProgress.toString())
            close()
        }
    }

    override fun logUnprocessedHistory(identifier: String, items: List<HistoryEvent>, lastSyncDate: OffsetDateTime?) {
        PrintWriter(getAndPrepareCSVFile(identifier, INPUT_METADATA_FILENAME).bufferedWriter()).apply {
            println(INPUT_METADATA_CSV_HEADER)
            print("${identifier},")
            // A null lastSyncDate is written as the text null.
            print(lastSyncDate.toString())
            close()
        }
        PrintWriter(getAndPrepareCSVFile(identifier, INPUT_IID_HISTORY_FILENAME).bufferedWriter()).apply {
            println(csvHistoryEventString(items))
            close()
        }
    }

    companion object {

        /**
         * Hyphens between all fields keep colons out of the file names.
         */
        private const val PATTERN = "yyyy-MM-dd-HH-mm-ss"
        private const val FOLDER = "bolusmerge"
        private const val INPUT_BOLUS_MERGE_STATE_FILENAME = "inputBolusMergeState"
        private const val INPUT_IID_HISTORY_FILENAME = "inputIID"
        private const val INPUT_LOGBOOK_HISTORY_FILENAME = "inputLogbook"
        private const val INPUT_METADATA_FILENAME = "inputMetadata"
        private const val LOGBOOK_METADATA_FILENAME = "logbookMetadata"
        private const val OUTPUT_BOLUS_MERGE_STATE_FILENAME = "outputBolusMergeState"
        private const val OUTPUT_LOGBOOK_HISTORY_FILENAME = "outputLogbook"

        private const val INPUT_METADATA_CSV_HEADER = "runIdentifier,lastSyncDate"
        private const val LOGBOOK_METADATA_CSV_HEADER = "runIdentifier,startDate,endDate"
        private const val INPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceIdentifier,devicePairingTime,lastProcessedEventId,lastProcessedEventDateTime,isPersistenceInProgress"
        /**
         * The column order follows the prints in logBolusMergeOutput; the column named
         * timeWasReset carries lastTimeReset.
         */
        private const val OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceId,resetEndDate,lastProcessedEvent,resetBolusAfterMerge,timeWasReset,lastRunIncomplete,isUpdatePersisted"
    }

}
