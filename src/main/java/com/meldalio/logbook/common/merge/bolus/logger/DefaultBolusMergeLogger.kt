/*
 * Writes CSV snapshots of a bolus merge run into the bolusmerge folder under the internal cache
 * directory. Each logging method builds a fresh file path through getAndPrepareCSVFile. It then
 * writes a header line followed by either one data row or one row per list item. Apart from the
 * injected storage provider no state is kept between calls, so files from one run are linked only
 * by the identifier in their names and in their first column.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.core.logger.HistoryEventCsvExtensions
import com.meldalio.logbook.common.merge.core.logger.InsulinLogEntryCsvExtensions
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DefaultBolusMergeLogger @Inject constructor(
    private val storageProvider: StorageProvider,
) : BolusMergeLogger {

    /**
     * Records the merge's starting inputs as a single row whose columns follow
     * INPUT_BOLUS_MERGE_STATE_CSV_HEADER in order.
     */
    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean,
    ) {
        // use closes the writer even if a print throws, which flushes what was written and
        // releases the file handle.
        getAndPrepareCSVFile(identifier = identifier, name = INPUT_BOLUS_MERGE_STATE_FILENAME)
            .printWriter().use {
                with(it) {
                    println(INPUT_BOLUS_MERGE_STATE_CSV_HEADER)
                    print("$identifier,")
                    print("${device.id.value},")
                    print("${device.pairingDateTime},")
                    // With no previous state, both state columns are written as the literal text
                    // null, because a null inside a string template prints as null.
                    print("${oldState?.lastProcessedId?.value},")
                    print("${oldState?.lastProcessedDateTime},")
                    print(isPersistenceInProgress)
                }
            }
    }

    /**
     * Produces two files: a one-row metadata file and the raw history events with their own
     * header.
     */
    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?,
    ) {
        getAndPrepareCSVFile(identifier = identifier, name = INPUT_METADATA_FILENAME)
            .printWriter().use {
                with(it) {
                    println(INPUT_METADATA_CSV_HEADER)
                    print("$identifier,")
                    // Calling toString on a nullable value is allowed in Kotlin, so a missing sync
                    // date becomes null rather than throwing.
                    print(lastSyncDate.toString())
                }
            }

        // An empty list still yields the event header, because joinToString always emits the
        // prefix.
        getAndPrepareCSVFile(identifier = identifier, name = INPUT_IID_HISTORY_FILENAME)
            .printWriter().use {
                with(it) {
                    println(items.csvHistoryEventString())
                }
            }
    }

    /**
     * Mirrors logUnprocessedHistory for the logbook side: a start and end date row, then the log
     * entries.
     */
    override fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>,
    ) {
        getAndPrepareCSVFile(identifier = identifier, name = LOGBOOK_METADATA_FILENAME)
            .printWriter().use {
                with(it) {
                    println(LOGBOOK_METADATA_CSV_HEADER)
                    print("$identifier,")
                    print("$startDate,")
                    print(endDate.toString())
                }
            }

        getAndPrepareCSVFile(identifier = identifier, name = INPUT_LOGBOOK_HISTORY_FILENAME)
            .printWriter().use {
                with(it) {
                    println(logEntries.csvInsulinLogEntryString())
                }
            }
    }

    /**
     * Captures the merge result: one state row plus the updated log entries, so it can be compared
     * against the input files.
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
        getAndPrepareCSVFile(identifier = identifier, name = OUTPUT_BOLUS_MERGE_STATE_FILENAME)
            .printWriter().use {
                with(it) {
                    println(OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER)
                    print("$identifier,")
                    print("${deviceId.value},")
                    print("$resetEndDate,")
                    // When no event was processed, this column reads null.
                    print("${lastProcessedEvent?.id?.value},")
                    print("$resetBolusAfterMerge,")
                    print("$lastTimeReset,")
                    print("$lastRunIncomplete,")
                    print(isUpdatePersisted)
                }
            }

        getAndPrepareCSVFile(identifier = identifier, name = OUTPUT_LOGBOOK_HISTORY_FILENAME)
            .printWriter().use {
                with(it) {
                    println(updatedLogEntries.csvInsulinLogEntryString())
                }
            }
    }

    /**
     * Puts the header first and separates rows with newlines without adding a trailing one; the
     * caller's println adds the final newline.
     */
    private fun List<HistoryEvent>.csvHistoryEventString() =
        joinToString(
            prefix = HistoryEventCsvExtensions.csvHeader + "\n",
            separator = "\n",
        ) { it.toCSVString() }

    private fun List<BolusMergeLogEntry>.csvInsulinLogEntryString() =
        joinToString(
            prefix = InsulinLogEntryCsvExtensions.csvHeader + "\n",
            separator = "\n",
        ) { it.toCSVString() }

    /**
     * Built from the absolute path on every call, so a change to the cache directory takes effect
     * on the next log call.
     */
    private fun getFolder(): File = File("${storageProvider.internalCacheDirectory.absolutePath}/$FOLDER")

    // File names are prefixed with the current time, so every run writes new files.
    private fun getAndPrepareCSVFile(identifier: String, name: String): File {
        // A new formatter is made per call; SimpleDateFormat is not thread-safe, so sharing one
        // instance across threads would be unsafe.
        val simpleDateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())
        val string = simpleDateFormat.format(Date())

        // For example, identifier run1 and name inputMetadata give the timestamp, then
        // _run1_inputMetadata.csv. Two calls with the same identifier and name in the same second
        // produce the same path.
        val filename = "${string}_${identifier}_$name.csv"

        val file = getFolder()
        // mkdir creates only the last folder level, so the cache directory itself must already
        // exist. Its result is not checked, so a failure shows up later when the writer opens.
        if (!file.exists()) {
            file.mkdir()
        }

        // Only the path is built here; the file is created or truncated when printWriter opens it.
        val csvFile = File(file, filename)

        return csvFile
    }

    companion object {
        private const val FOLDER = "bolusmerge"
        private const val PATTERN = "yyyy-MM-dd-HH-mm-ss"

        private const val INPUT_BOLUS_MERGE_STATE_FILENAME = "inputBolusMergeState"
        private const val INPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceIdentifier,devicePairingTime,lastProcessedEventId,lastProcessedEventDateTime,isPersistenceInProgress"

        private const val INPUT_IID_HISTORY_FILENAME = "inputIID"

        private const val INPUT_METADATA_FILENAME = "inputMetadata"
        private const val INPUT_METADATA_CSV_HEADER = "runIdentifier,lastSyncDate"

        private const val LOGBOOK_METADATA_FILENAME = "logbookMetadata"
        private const val LOGBOOK_METADATA_CSV_HEADER = "runIdentifier,startDate,endDate"

        private const val INPUT_LOGBOOK_HISTORY_FILENAME = "inputLogbook"

        private const val OUTPUT_BOLUS_MERGE_STATE_FILENAME = "outputBolusMergeState"
        /**
         * The timeWasReset column holds the lastTimeReset value.
         */
        private const val OUTPUT_BOLUS_MERGE_STATE_CSV_HEADER =
            "runIdentifier,deviceId,resetEndDate,lastProcessedEvent,resetBolusAfterMerge,timeWasReset,lastRunIncomplete,isUpdatePersisted"

        private const val OUTPUT_LOGBOOK_HISTORY_FILENAME = "outputLogbook"
    }
}
