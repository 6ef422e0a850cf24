/*
 * Writes each bolus-merge stage to standard output as a multi-line, tab-indented block tagged with
 * a fixed prefix. Every message carries the run identifier, so the start, input and output blocks
 * of one merge can be matched up. Lists of events and updated entries go through a helper that
 * puts each element on its own line.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import org.threeten.bp.OffsetDateTime

class BolusMergeConsoleLogger : BolusMergeLogger {

    companion object {
        /**
         * Leads every message so merge output can be picked out of mixed console logs.
         */
        private const val PREFIX = "BolusMerge"
    }

    /**
     * With no earlier state, the last processed event id and date print as null.
     */
    override fun logBolusMergeStart(
        identifier: String,
        device: SyncableDevice,
        oldState: BolusMergeState?,
        isPersistenceInProgress: Boolean
    ) = println(
        "$PREFIX: Start merging\n" +
            "\trun identifier: $identifier\n" +
            "\tdevice identifier: ${device.id}\n" +
            "\tdevice pairing time: ${device.pairingDateTime}\n" +
            "\tdevice identifier: ${device.id}\n" +
            "\tlast processed event id: ${oldState?.lastProcessedEventId}\n" +
            "\tlast processed event date: ${oldState?.lastProcessedEventDateTime}\n" +
            "\tis persistence already in progress: $isPersistenceInProgress"
    )

    override fun logUnprocessedHistory(
        identifier: String,
        bolusHistoryEvents: List<HistoryEvent>,
        lastSyncDate: OffsetDateTime?
    ) = println(
        "$PREFIX: Unprocessed bolus delivery device history input\n" +
            "\trun identifier: $identifier\n" +
            "\tlast device sync date: $lastSyncDate\n" +
            "\tbolus history events: ${bolusHistoryEvents.prettyListDescription()}\n"
    )

    /**
     * Log entries are printed with the list's default toString on one line, unlike the lists in
     * the other messages.
     */
    override fun logInsulinHistory(
        identifier: String,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        logEntries: List<InsulinLogEntry>
    ) = println(
        "$PREFIX: insulin history input\n" +
            "\trun identifier: $identifier\n" +
            "\thistory start date: $startDate\n" +
            "\thistory endDate date: $endDate\n" +
            "\tlog entries: $logEntries\n"
    )

    /**
     * Receives the merge result's fields one by one rather than the result object, plus whether
     * the updates were persisted.
     */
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
    ) = println(
        "$PREFIX: End merging\n" +
            "\trun identifier: $identifier\n" +
            "\tdevice identifier: $deviceId\n" +
            "\treset end date: $resetEndDate\n" +
            "\tlast processed event: $lastProcessedEvent\n" +
            "\tupdated log entries: ${updatedLogEntries.prettyListDescription()}\n" +
            "\treset bolus after merge: $resetBolusAfterMerge\n" +
            "\tlast time reset: $lastTimeReset\n" +
            "\tlast run incomplete: $lastRunIncomplete\n" +
            "\tupdates persisted: $isUpdatePersisted\n"
    )

    /**
     * Wraps elements in brackets with one per line; an empty list prints an opening bracket, a
     * blank line and a closing bracket.
     */
    private fun <T> List<T>.prettyListDescription() = joinToString(
        prefix = "[\n",
        separator = ",\n",
        postfix = "\n]"
    ) {
        it.toString()
    }
}
