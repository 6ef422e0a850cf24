/*
 * Merges a pump's temporary basal rate history into existing basal log entries. mergeHistory
 * splits the history into start and end events and runs two passes through processHistory: all
 * start events first, then all end events over the entries the first pass produced. Each event
 * goes to a type-specific updateOrCreateEntry, which either rebuilds a matched entry, keeping its
 * id and merge-internal id, or builds a new one. Entries carry a merge-internal UUID only during
 * the passes and are unwrapped before the result is returned.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.TBREndHistoryEvent
import com.meldalio.historysync.basal.event.TBRStartHistoryEvent
import com.meldalio.logbook.common.merge.logentry.toInsulinDeliveryDevice
import com.meldalio.logbook.common.merge.processor.MergeProcessor

class DefaultPumpBasalEventMergeProcessor : MergeProcessor<PumpBasalEventMergeLogEntry, PumpBasalEventMergeProcessorResult> {

    override suspend fun mergeHistory(
        basalEvents: List<PumpBasalEventMergeLogEntry>,
        history: List<HistoryEvent>,
        device: SyncableDevice
    ): PumpBasalEventMergeProcessorResult {
        // Filtering by type drops every other kind of history event here, so the error branch in
        // processHistory is not reached from this method.
        val basalStartEvents = history.filterIsInstance<TBRStartHistoryEvent>()
        val basalEndEvents = history.filterIsInstance<TBREndHistoryEvent>()

        val startIterationState = processHistory(
            history = basalStartEvents,
            logEntries = basalEvents.wrap(),
            device = device
        )
        val endIterationState = processHistory(
            history = basalEndEvents,
            logEntries = startIterationState.basalEventMergeLogEntries,
            device = device
        )

        // An empty history yields no last event. minus drops every result equal to an input
        // entry, leaving only new or changed ones.
        return PumpBasalEventMergeProcessorResult(
            history.lastOrNull(),
            endIterationState.basalEventMergeLogEntries.unwrap()
                .minus(basalEvents)
        )
    }

    /**
     * Threads the state through a fold, so each handler receives the state returned for the
     * previous event and later events see entries produced by earlier ones. An empty history
     * returns the initial state unchanged, and an event of any other type throws
     * IllegalStateException.
     */
    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries: List<InternalPumpBasalEventMergeLogEntry>,
        device: SyncableDevice
    ): PumpBasalEventMergeIterationState {
        return history.fold(
            PumpBasalEventMergeIterationState(logEntries)
        ) { iterationState, historyEvent ->
            when (historyEvent) {
                is TBREndHistoryEvent -> processEndEvent(
                    iterationState = iterationState,
                    event = historyEvent,
                    device = device
                )

                is TBRStartHistoryEvent -> processStartEvent(
                    iterationState = iterationState,
                    event = historyEvent,
                    device = device
                )

                else -> error("Basal event not recognised.")
            }
        }
    }

    private fun List<InternalPumpBasalEventMergeLogEntry>.unwrap() =
        map { it.pumpBasalEventMergeLogEntry }
    /**
     * Each wrapped entry gets a fresh random mergeInternalId from the constructor default, and
     * unwrap drops it again.
     */
    private fun List<PumpBasalEventMergeLogEntry>.wrap() =
        map { InternalPumpBasalEventMergeLogEntry(it) }

    private fun processStartEvent(
        iterationState: PumpBasalEventMergeIterationState,
        event: TBRStartHistoryEvent,
        device: SyncableDevice
    ): PumpBasalEventMergeIterationState {
        return iterationState.updateWithProcessedLogEntry(
            updateOrCreateEntry(
                event = event,
                logEntries = iterationState.basalEventMergeLogEntries,
                device = device
            )
        )
    }

    private fun processEndEvent(
        iterationState: PumpBasalEventMergeIterationState,
        event: TBREndHistoryEvent,
        device: SyncableDevice
    ): PumpBasalEventMergeIterationState {
        return iterationState.updateWithProcessedLogEntry(
            updateOrCreateEntry(
                event = event,
                logEntries = iterationState.basalEventMergeLogEntries,
                device = device
            )
        )
    }

    /**
     * For a start event, dateTime, factor and duration come from the event and the device is the
     * current one, while id and startTime are kept from the matched entry and are null when
     * nothing matches. The record reference keeps the match's other ids and sets startId, so a
     * match holding endId 7 ends up with endId 7 plus the event's startId.
     */
    private fun updateOrCreateEntry(
        event: TBRStartHistoryEvent,
        logEntries: List<InternalPumpBasalEventMergeLogEntry>,
        device: SyncableDevice
    ): InternalPumpBasalEventMergeLogEntry {
        val internalEntry = logEntries.matchOrNull(event)
        val entry = internalEntry?.pumpBasalEventMergeLogEntry

        return InternalPumpBasalEventMergeLogEntry(
            pumpBasalEventMergeLogEntry = PumpBasalEventMergeLogEntry(
                dateTime = event.loggedDateTime,
                id = entry?.id,
                device = device.toInsulinDeliveryDevice(),
                pumpRecordReference = entry
                    ?.pumpRecordReference
                    ?.copy(startId = event.id.value)
                    ?: PumpRecordReference(startId = event.id.value),
                factor = event.factor.percentage,
                duration = event.duration,
                startTime = entry?.startTime
            ),
            mergeInternalId = internalEntry?.mergeInternalId
        )
    }

    /**
     * For an end event, a matched entry whose device has a non-null id keeps its dateTime, device
     * and factor. Otherwise, including when nothing matches, these come from the event's
     * startTime, the current device and the event's factor. duration and startTime are always
     * taken from the end event, and endId is set on the record reference the way startId is for
     * start events.
     */
    private fun updateOrCreateEntry(
        event: TBREndHistoryEvent,
        logEntries: List<InternalPumpBasalEventMergeLogEntry>,
        device: SyncableDevice
    ): InternalPumpBasalEventMergeLogEntry {
        val internalEntry = logEntries.matchOrNull(event)
        val entry = internalEntry?.pumpBasalEventMergeLogEntry

        return InternalPumpBasalEventMergeLogEntry(
            pumpBasalEventMergeLogEntry = PumpBasalEventMergeLogEntry(
                dateTime = if (entry?.device?.id != null) entry.dateTime else event.startTime,
                id = entry?.id,
                device = if (entry?.device?.id != null) {
                    entry.device
                } else {
                    device.toInsulinDeliveryDevice()
                },
                pumpRecordReference = entry
                    ?.pumpRecordReference
                    ?.copy(endId = event.id.value)
                    ?: PumpRecordReference(endId = event.id.value),
                factor = if (entry?.device?.id != null) entry.factor else event.factor.percentage,
                duration = event.duration,
                startTime = event.startTime,
            ),
            mergeInternalId = internalEntry?.mergeInternalId
        )
    }
}
