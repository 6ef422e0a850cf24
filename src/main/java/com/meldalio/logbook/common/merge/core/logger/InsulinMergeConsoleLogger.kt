/*
 * Implements InsulinMergeLogger by printing multi-line text blocks to standard output. Each of the
 * four messages starts with the prefix enum's name, so pump bolus and pen insulin runs can be told
 * apart in one console, followed by tab-indented label and value lines. The run identifier passed
 * to every method ties the start, input and end blocks of one merge run together. Lists of history
 * events and updated log entries are expanded one element per line by a private extension, and
 * nullable values print as "null" through string templates.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

class InsulinMergeConsoleLogger(private val prefix: Companion.LoggerPrefix) : InsulinMergeLogger {

    companion object {
        /**
         * Only the chosen constant's name is printed, as the first word of every block.
         */
        enum class LoggerPrefix {
            PumpBolusMerge,
            PenInsulinMerge
        }
    }

    /**
     * When oldState is null, the safe calls make both last-processed lines print "null" rather
     * than throw.
     */
    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean
    ) =
        println(
            buildString {
                append("${prefix.name}: Start merging\n")
                append("\trun identifier: $identifier\n")
                append("\tdevice identifier: ${device.id}\n")
                append("\tdevice pairing time: ${device.pairingDateTime}\n")
                append("\tdevice identifier: ${device.id}\n")
                append("\tlast processed event id: ${oldState?.lastProcessedId}\n")
                append("\tlast processed event date: ${oldState?.lastProcessedDateTime}\n")
                // This last line has no trailing newline, so the block printed by println ends
                // without a blank line.
                append("\tis persistence already in progress: $isPersistenceInProgress")
            }
        )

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
    ) =
        println(
            buildString {
                append("${prefix.name}: End merging\n")
                append("\trun identifier: $identifier\n")
                append("\tdevice identifier: $deviceId\n")
                append("\treset end date: $resetEndDate\n")
                append("\tlast processed event: $lastProcessedEvent\n")
                // An empty list prints as "[\n\n]", which is an opening bracket, an empty line and
                // a closing bracket.
                append("\tupdated log entries: ${updatedLogEntries.prettyListDescription()}\n")
                append("\treset bolus after merge: $resetBolusAfterMerge\n")
                append("\tlast time reset: $lastTimeReset\n")
                append("\tlast run incomplete: $lastRunIncomplete\n")
                append("\tupdates persisted: $isUpdatePersisted\n")
            }
        )

    override fun logUnprocessedHistory(identifier: String, items: List<HistoryEvent>, lastSyncDate: OffsetDateTime?) =
        println(
            buildString {
                append("${prefix.name}: Unprocessed bolus delivery device history input\n")
                append("\trun identifier: $identifier\n")
                // No newline is added here because the next append begins with one, so the date
                // and the events label still land on separate lines.
                append("\tlast device sync date: $lastSyncDate")
                append("\n\tbolus history events: ")
                append(items.prettyListDescription())
                append("\n")
            }
        )

    override fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinMergeLogEntry>
    ) =
        println(
            buildString {
                append("${prefix.name}: insulin history input\n")
                append("\trun identifier: $identifier\n")
                append("\thistory start date: $startDate\n")
                append("\thistory endDate date: $endDate\n")
                // The list's own toString is used here, so all entries appear on a single line,
                // unlike the lists expanded in the other methods.
                append("\tlog entries: $logEntries\n")
            }
        )

    /**
     * Joins elements by their toString, one per line with a trailing comma on all but the last. A
     * list of A and B prints as "[", "A,", "B" and "]" on four lines.
     */
    private fun <T> List<T>.prettyListDescription(): String {
        return joinToString(
            prefix = "[\n",
            postfix = "\n]",
            separator = ",\n"
        ) { it.toString() }
    }
}
