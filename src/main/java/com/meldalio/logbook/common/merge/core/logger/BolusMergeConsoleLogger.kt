/*
 * Prints diagnostic reports from a bolus merge run to standard output, implementing
 * BolusMergeLogger with plain println calls. Every message starts with the name of the
 * LoggerPrefix value given to the constructor, so output from PumpBolusMerge and PenSafeBolusMerge
 * can be told apart. Each message also carries the run identifier, so reports from one run can be
 * matched. Each field sits on its own tab-indented line, and nullable values print as the text
 * null.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

class BolusMergeConsoleLogger(private val prefix: Companion.LoggerPrefix) : BolusMergeLogger {
    companion object {
        /**
         * The enum constant's name itself, not a separate label, is what appears at the start of
         * every printed message.
         */
        enum class LoggerPrefix {
            PumpBolusMerge,
            PenSafeBolusMerge,
        }
    }

    override fun logMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: MergeState<HistoryEventId>?,
        isPersistenceInProgress: Boolean,
    ) {
        // Safe calls let a null oldState print null for both last-processed fields instead of
        // failing.
        println(
            "${prefix.name}: Start merging" +
                "\n\trun identifier: $identifier" +
                "\n\tdevice identifier: ${device.id}" +
                "\n\tdevice pairing time: ${device.pairingDateTime}" +
                "\n\tdevice identifier: ${device.id}" +
                "\n\tlast processed event id: ${oldState?.lastProcessedId}" +
                "\n\tlast processed event date: ${oldState?.lastProcessedDateTime}" +
                "\n\tis persistence already in progress: $isPersistenceInProgress",
        )
    }

    override fun logUnprocessedHistory(
        identifier: String,
        items: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?,
    ) {
        // Events are printed one per line through prettyListDescription, and a null lastSyncDate
        // prints as null.
        println(
            "${prefix.name}: Unprocessed bolus delivery device history input" +
                "\n\trun identifier: $identifier" +
                "\n\tlast device sync date: $lastSyncDate" +
                "\n\tbolus history events: ${prettyListDescription(items)}" +
                "\n",
        )
    }

    override fun logBolusInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<BolusMergeLogEntry>,
    ) {
        // Unlike the other methods, logEntries uses the list's own toString, so all entries appear
        // on a single line.
        println(
            "${prefix.name}: insulin history input" +
                "\n\trun identifier: $identifier" +
                "\n\thistory start date: $startDate" +
                "\n\thistory endDate date: $endDate" +
                "\n\tlog entries: $logEntries" +
                "\n",
        )
    }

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
        // A null lastProcessedEvent or lastTimeReset prints as null, and updated entries are
        // printed one per line.
        println(
            "${prefix.name}: End merging" +
                "\n\trun identifier: $identifier" +
                "\n\tdevice identifier: $deviceId" +
                "\n\treset end date: $resetEndDate" +
                "\n\tlast processed event: $lastProcessedEvent" +
                "\n\tupdated log entries: ${prettyListDescription(updatedLogEntries)}" +
                "\n\treset bolus after merge: $resetBolusAfterMerge" +
                "\n\tlast time reset: $lastTimeReset" +
                "\n\tlast run incomplete: $lastRunIncomplete" +
                "\n\tupdates persisted: $isUpdatePersisted" +
                "\n",
        )
    }

    /**
     * Puts each element's toString on its own line, with a comma after every element except the
     * last, between bracket lines. For example, elements a and b print as "[", "a,", "b", "]" on
     * four lines, and an empty list prints the two brackets with a blank line between them.
     */
    private fun <T> prettyListDescription(list: List<T>): String =
        list.joinToString(",\n", "[\n", "\n]") { it.toString() }
}
