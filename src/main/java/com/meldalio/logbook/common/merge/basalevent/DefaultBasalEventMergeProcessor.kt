/*
 * Merges temporary basal rate start and end history events from a device into a list of basal log
 * entries and returns the resulting entries that differ from the input ones. Input entries are
 * wrapped with a merge-internal UUID. All start events, and after them all end events, are then
 * folded through a BasalEventMergeIterationState. Each event yields one updated or new entry that
 * the state takes in. Two overloads of updateOrCreateEntry decide which fields come from a matched
 * entry and which come from the event.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.basal.event.TBREndHistoryEvent
import com.meldalio.historysync.basal.event.TBRStartHistoryEvent

public class DefaultBasalEventMergeProcessor : BasalEventMergeProcessor {

    override suspend fun mergeHistory(
        logEntries: List<BasalEventMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice
    ): BasalEventMergeProcessorResult {
        // Other event types are dropped here, so the error branch in processHistory is never
        // reached from mergeHistory.
        val tbrStartEvents = historyEvents.filterIsInstance<TBRStartHistoryEvent>()
        val tbrEndEvents = historyEvents.filterIsInstance<TBREndHistoryEvent>()

        // Starts run before ends, so end events see the entries produced by start events in this
        // same call.
        val afterStartIterationState = processHistory(tbrStartEvents, wrap(logEntries), device)
        val endState = processHistory(tbrEndEvents, afterStartIterationState.basalEventMergeLogEntries, device)

        // The first value is the first history event in input order, or null for an empty list.
        // The second removes every entry equal to an input entry, so unchanged entries are left
        // out.
        return BasalEventMergeProcessorResult(
            historyEvents.firstOrNull(),
            unwrap(endState.basalEventMergeLogEntries) - logEntries
        )
    }

    /**
     * Throws IllegalStateException for any event that is neither a start nor an end event.
     */
    internal fun processHistory(
        historyEvents: List<HistoryEvent>,
        logEntries: List<InternalBasalEventMergeLogEntry>,
        device: SyncableDevice
    ): BasalEventMergeIterationState {
        return historyEvents.fold(BasalEventMergeIterationState(logEntries)) { basalEventMergeIterationState, historyEvent ->
            when (historyEvent) {
                is TBRStartHistoryEvent -> processStartEvent(basalEventMergeIterationState, historyEvent, device)
                is TBREndHistoryEvent -> processEndEvent(basalEventMergeIterationState, historyEvent, device)
                else -> error("Basal event not recognised.")
            }
        }
    }

    private fun processStartEvent(
        basalEventMergeIterationState: BasalEventMergeIterationState,
        historyEvent: TBRStartHistoryEvent,
        device: SyncableDevice
    ): BasalEventMergeIterationState {
        return basalEventMergeIterationState.updateWithProcessedLogEntry(
            basalEventMergeIterationState.updateOrCreateEntry(historyEvent, device)
        )
    }

    private fun processEndEvent(
        basalEventMergeIterationState: BasalEventMergeIterationState,
        historyEvent: TBREndHistoryEvent,
        device: SyncableDevice
    ): BasalEventMergeIterationState {
        return basalEventMergeIterationState.updateWithProcessedLogEntry(
            basalEventMergeIterationState.updateOrCreateEntry(historyEvent, device)
        )
    }

    /**
     * Takes dateTime, factor and duration from the start event and keeps id and startTime from a
     * matched entry. It sets startEventId and keeps any existing endEventId.
     */
    private fun BasalEventMergeIterationState.updateOrCreateEntry(
        event: TBRStartHistoryEvent,
        device: SyncableDevice
    ): InternalBasalEventMergeLogEntry {
        // Null means no entry matched, so a new entry with a null id and a fresh mergeInternalId
        // is built.
        val internalLogEntry = basalEventMergeLogEntries.matchOrNull(event)
        return internalLogEntry?.basalEventMergeLogEntry
            .let {
                BasalEventMergeLogEntry(
                    dateTime = event.loggedDateTime,
                    id = it?.id,
                    deviceID = device.id,
                    deviceName = device.name,
                    factor = event.factor.percentage,
                    duration = event.duration,
                    startTime = it?.startTime,
                    recordReference = it?.recordReference?.copy(startEventId = event.id.value) ?: RecordReference(startEventId = event.id.value)
                )
            }
            .let { InternalBasalEventMergeLogEntry(it, internalLogEntry?.mergeInternalId) }
    }

    private fun BasalEventMergeIterationState.updateOrCreateEntry(
        event: TBREndHistoryEvent,
        device: SyncableDevice
    ): InternalBasalEventMergeLogEntry {
        val internalLogEntry = basalEventMergeLogEntries.matchOrNull(event)
        return internalLogEntry?.basalEventMergeLogEntry
            .let {
                BasalEventMergeLogEntry(
                    dateTime = if (it?.deviceID != null) { it.dateTime } else { event.startTime },
                    id = it?.id,
                    deviceID = if (it?.deviceID != null) { it.deviceID } else { device.id },
                    deviceName = if (it?.deviceID != null) { it.deviceName } else { device.name },
                    factor = if (it?.deviceID != null) { it.factor } else { event.factor.percentage },
                    duration = event.duration,
                    startTime = event.startTime,
                    recordReference = it?.recordReference?.copy(endEventId = event.id.value) ?: RecordReference(endEventId = event.id.value)
                )
            }
            .let { InternalBasalEventMergeLogEntry(it, internalLogEntry?.mergeInternalId) }
    }

    private fun wrap(logEntries: List<BasalEventMergeLogEntry>): List<InternalBasalEventMergeLogEntry> =
        logEntries.map { InternalBasalEventMergeLogEntry(it) }

    private fun unwrap(logEntries: List<InternalBasalEventMergeLogEntry>): List<BasalEventMergeLogEntry> =
        logEntries.map { it.basalEventMergeLogEntry }
}
