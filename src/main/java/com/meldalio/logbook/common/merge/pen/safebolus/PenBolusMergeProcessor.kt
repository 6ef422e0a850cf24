/*
 * Folds pen bolus history into the existing bolus log entries and reports which entries came out
 * new or changed. mergeHistory filters the events, seeds a MergeIterationState with the entries
 * and the ones needing delivery confirmation, and folds each event through mergeEventEntry.
 * Delivery events create or update an entry and remove it from the confirmation list. Incomplete
 * injections only move the last-processed marker forward.
 */
package com.meldalio.logbook.common.merge.pen.safebolus

import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.merge.filterEntriesNeedConfirmationForDelivery
import com.meldalio.logbook.common.merge.mergeWithBolusEvent
import com.meldalio.logbook.common.merge.core.BolusMergeProcessorResult
import com.meldalio.logbook.common.merge.core.findOrCreateMatchingEntry
import com.meldalio.logbook.common.merge.core.mergeBolusAmount
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusDeliveredHistoryEvent

class PenBolusMergeProcessor : MergeProcessor<BolusMergeLogEntry, BolusMergeProcessorResult> {

    /**
     * The entry is merged with the event and then takes the event's amount. isAutoBolus, the
     * device id, the device name and the insulin type are then overwritten from the event and
     * device, whatever the entry held before.
     */
    private fun updateInsulinLogEntryByDeliveryEvent(
        bolusInsulinLogEntry: BolusMergeLogEntry,
        deliveryEvent: PenBolusDeliveredHistoryEvent,
        device: SyncableDevice,
    ): BolusMergeLogEntry {
        return deliveryEvent
            .mergeBolusAmount(bolusInsulinLogEntry.mergeWithBolusEvent(deliveryEvent))
            .copy(
                isAutoBolus = true,
                deviceId = device.id,
                deviceFullName = device.name,
                insulinType = deliveryEvent.insulinType,
            )
    }

    /**
     * This filter must run before processHistory, because mergeEventEntry throws on any other
     * event type.
     */
    internal fun List<HistoryEvent>.filterDeliveredOrIncompleteEvents(): List<HistoryEvent> =
        filter {
            when (it) {
                is IncompleteInjection,
                is PenBolusDeliveredHistoryEvent,
                -> true

                else -> false
            }
        }

    internal fun mergeEventEntry(
        mergeIterationState: MergeIterationState,
        historyEvent: HistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        return when (historyEvent) {
            is IncompleteInjection -> processIncompleteInjection(
                mergeIterationState,
                historyEvent,
            )

            is PenBolusDeliveredHistoryEvent -> processDeliveryEvent(
                mergeIterationState,
                historyEvent,
                device,
            )

            else -> {
                // mergeHistory never reaches this branch because it filters first. Calling
                // processHistory directly with unfiltered events does.
                throw IllegalArgumentException("Bolus event not recognized")
            }
        }
    }

    override suspend fun mergeHistory(
        logEntries: List<BolusMergeLogEntry>,
        historyEvents: List<HistoryEvent>,
        device: SyncableDevice,
    ): BolusMergeProcessorResult {

        val result = processHistory(
            history = historyEvents.filterDeliveredOrIncompleteEvents(),
            logEntries = logEntries,
            logEntriesNeedingConfirmation = logEntries.filterEntriesNeedConfirmationForDelivery(),
            device = device,
        )

        // The difference uses data class equality, so updated entries count as new. For example,
        // input [A, B] with B updated to B' and C added gives [A, B', C] minus {A, B}, which is
        // [B', C].
        val newEntries = result.insulinLogEntries - logEntries.toSet()

        return BolusMergeProcessorResult(
            result.lastProcessedEvent,
            newEntries,
            false,
        )
    }

    internal fun processDeliveryEvent(
        mergeIterationState: MergeIterationState,
        deliveryEvent: PenBolusDeliveredHistoryEvent,
        device: SyncableDevice,
    ): MergeIterationState {
        // The entry is matched against the confirm-required entries. updateWithProcessedLogEntry
        // then drops it from that list, so a later delivery event cannot claim it again.
        return mergeIterationState
            .updateWithProcessedLogEntry(
                bolusInsulinLogEntry = updateInsulinLogEntryByDeliveryEvent(
                    bolusInsulinLogEntry = deliveryEvent.bolusDeliveredHistoryEvent.findOrCreateMatchingEntry(
                        insulinLogEntriesConfirmRequired = mergeIterationState.insulinLogEntriesConfirmRequired,
                    ),
                    deliveryEvent = deliveryEvent,
                    device = device,
                ),
            )
            .copy(
                lastProcessedEvent = deliveryEvent,
            )
    }

    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries: List<BolusMergeLogEntry>,
        logEntriesNeedingConfirmation: List<BolusMergeLogEntry>,
        device: SyncableDevice,
    ): MergeIterationState {
        // Events apply in list order. lastProcessedEvent ends as the final filtered event, or null
        // when none survive the filter.
        return history.fold(
            MergeIterationState(
                insulinLogEntries = logEntries,
                insulinLogEntriesConfirmRequired = logEntriesNeedingConfirmation,
                resetBolusAfterMerge = false,
            ),
            { mergeState, historyEvent ->
                mergeEventEntry(mergeState, historyEvent, device)
            },
        )
    }

    internal fun processIncompleteInjection(
        mergeIterationState: MergeIterationState,
        incompleteInjection: IncompleteInjection,
    ): MergeIterationState = mergeIterationState.copy(
        lastProcessedEvent = incompleteInjection,
    )
}
