/*
 * Dumps each stage of a bolus merge run to CSV files in a bolusmerge folder under the internal
 * cache directory. Every log method gets its file from getAndPrepareCSVFile, which prefixes the
 * name with a second-precision timestamp and the run identifier. Each method writes through a
 * PrintWriter that it closes right away. Metadata files hold a header and one row of plain values,
 * and history files hold a header plus one row per item formatted by toCSVString. No call order is
 * needed, and no state is kept beyond the injected storage provider.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.bolus.logger.toCSVString
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Writes the input and result of a merge process to `CSV` files in the internal cache directory.
 */
class DefaultBolusMergeLogger @Inject constructor(
    private val storageProvider: StorageProvider,
) : BolusMergeLogger {

    /**
     * Writes two files: a single-row metadata file and the raw history events; a null lastSyncDate
     * is printed as the text null.
     */
    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    ) {
        // The row has no trailing newline because print is used for the last field; close flushes
        // the buffered writer, and without it the file could end up empty or cut short.
        PrintWriter(
            getAndPrepareCSVFile(identifier, INPUT_METADATA_FILENAME).bufferedWriter()
        ).apply {
            println(INPUT_METADATA_CSV_HEADER)
            print("$identifier,")
            print("$lastSyncDate")
        }.close()

        PrintWriter(
            getAndPrepareCSVFile(identifier, INPUT_IID_HISTORY_FILENAME).bufferedWriter()
        ).apply {
            // println adds a final newline after the joined rows, so an empty list still yields
            // the header followed by one blank line.
            println(csvHistoryEventString(items))
        }.close()
    }

    /**
     * Uses the same two-file layout as logUnprocessedHistory, here for the logbook entries
     * covering startDate to endDate.
     */
    override fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>,
    ) {
        PrintWriter(
            getAndPrepareCSVFile(identifier, LOGBOOK_METADATA_FILENAME).bufferedWriter()
        ).apply {
            println(LOGBOOK_METADATA_CSV_HEADER)
            print("$identifier,")
            print("$startDate,")
            print("$endDate")
        }.close()

        PrintWriter(
            getAndPrepareCSVFile(identifier, INPUT_LOGBOOK_HISTORY_FILENAME).bufferedWriter()
        ).apply {
            println(csvInsulinLogEntryString(logEntries))
        }.close()
    }

    /**
     * Writes one row describing the device and the previous merge state; with a null oldState both
     * state columns read null.
     */
    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) {
        PrintWriter(
            getAndPrepareCSVFile(identifier, INPUT_BOLUS_MERGE_STATE_FILENAME).bufferedWriter()
        ).apply {
            println(INPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            print("$identifier,")
            print("${device.id.value},")
            print("${device.pairingDateTime},")
            print("${oldState?.lastProcessedId?.value},")
            print("${oldState?.lastProcessedDateTime},")
            print(isPersistenceInProgress)
        }.close()
    }

    /**
     * Value order matches OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER, so lastTimeReset lands in the
     * timeWasReset column, and only the id of lastProcessedEvent is written.
     */
    override fun logBolusMergeOutput(
        identifier: String,
        deviceId: DeviceId,
        resetEndDate: OffsetDateTime,
        lastProcessedEvent: HistoryEvent?,
        updatedLogEntries: List<BolusMergeLogEntry>,
        resetBolusAfterMerge: Boolean,
        lastTimeReset: OffsetDateTime?,
        lastRunIncomplete: Boolean,
        isUpdatePersisted: Boolean,
    ) {
        PrintWriter(
            getAndPrepareCSVFile(identifier, OUTPUT_BOLUS_MERGE_STATE_FILENAME).bufferedWriter()
        ).apply {
            println(OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER)
            print("$identifier,")
            print("${deviceId.value},")
            print("$resetEndDate,")
            print("${lastProcessedEvent?.id?.value},")
            print("$resetBolusAfterMerge,")
            print("$lastTimeReset,")
            print("$lastRunIncomplete,")
            print(isUpdatePersisted)
        }.close()

        PrintWriter(
            getAndPrepareCSVFile(identifier, OUTPUT_LOGBOOK_HISTORY_FILENAME).bufferedWriter()
        ).apply {
            println(csvInsulinLogEntryString(updatedLogEntries))
        }.close()
    }

    /**
     * The prefix puts the header on its own line; with two events the result is header, newline,
     * row1, newline, row2, with no trailing newline.
     */
    private fun csvHistoryEventString(historyEvents: List<HistoryEvent>) = historyEvents
        .joinToString(
            separator = "\n",
            prefix = HistoryEventCsvExtensions.csvHeader + "\n",
            transform = HistoryEvent::toCSVString
        )

    private fun csvInsulinLogEntryString(historyEvents: List<BolusMergeLogEntry>) = historyEvents
        .joinToString(
            separator = "\n",
            prefix = InsulinLogEntryCsvExtensions.csvHeader + "\n",
            transform = BolusMergeLogEntry::toCSVString
        )

    /**
     * Returns a file named after the current time, [identifier] and [name], creating the folder if needed.
     */
    private fun getAndPrepareCSVFile(identifier: String, name: String): File {
        // A fresh time per call means the two files of one method may carry different timestamps
        // if a second passes between them. Calls with the same identifier and name within one
        // second overwrite each other, since bufferedWriter truncates the file.
        val time = SimpleDateFormat(PATTERN, Locale.getDefault()).format(Date())
        val fileName = "${time}_${identifier}_$name.csv"
        val folder = getFolder()
        // mkdir creates only the bolusmerge level, so the cache directory itself has to exist
        // already.
        if (!folder.exists()) {
            folder.mkdir()
        }
        return File(folder, fileName)
    }

    private fun getFolder(): File {
        val storagePath = storageProvider.internalCacheDirectory.absolutePath
        return File("$storagePath/$FOLDER")
    }

    /**
     * File names take the form <timestamp>_<identifier>_<name>.csv; for example, a run called run1
     * produces a file ending in _run1_inputLogbook.csv.
     */
    private companion object {

        const val FOLDER = "bolusmerge"
        const val PATTERN = "yyyy-MM-dd-HH-mm-ss"

        const val INPUT_METADATA_FILENAME = "inputMetadata"
        const val INPUT_METADATA_CSV_HEADER = "runIdentifier,lastSyncDate"

        const val INPUT_BOLUS_MERGE_STATE_FILENAME = "inputBolusMergeState"
        const val INPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceIdentifier,devicePairingTime,lastProcessedEventId,lastProcessedEventDateTime,isPersistenceInProgress"

        const val OUTPUT_BOLUS_MERGE_STATE_FILENAME = "outputBolusMergeState"
        const val OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceId,resetEndDate,lastProcessedEvent,resetBolusAfterMerge,timeWasReset,lastRunIncomplete,isUpdatePersisted"

        const val LOGBOOK_METADATA_FILENAME = "logbookMetadata"
        const val LOGBOOK_METADATA_CSV_HEADER = "runIdentifier,startDate,endDate"

        const val INPUT_LOGBOOK_HISTORY_FILENAME = "inputLogbook"
        const val INPUT_IID_HISTORY_FILENAME = "inputIID"

        const val OUTPUT_LOGBOOK_HISTORY_FILENAME = "outputLogbook"
    }
}
