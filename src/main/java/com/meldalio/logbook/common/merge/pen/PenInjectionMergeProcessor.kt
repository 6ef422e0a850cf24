/*
 * Turns pen injection history into insulin log entries. mergeHistory keeps only incomplete, bolus
 * and basal pen events and collects the existing entries that still need delivery confirmation.
 * processHistory then drops events whose injection id is already on an existing entry, and folds
 * the rest in order through mergeEventEntry. That step dispatches on the event type to a handler
 * that builds or updates one entry and records it in a MergeIterationState, together with the
 * event just handled. The result holds only entries that differ from the input entries, plus the
 * last event processed.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.SyncableDevice
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.findOrCreateMatchingEntry
import com.meldalio.logbook.common.merge.core.filterEntriesNeedConfirmationForDelivery
import com.meldalio.logbook.common.merge.core.mergeBolusAmount
import com.meldalio.logbook.common.merge.core.mergeWithBolusEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.toInsulinDeliveryDevice
import com.meldalio.logbook.common.merge.processor.MergeProcessor
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusHistoryEvent

/**
 * Keeps no mutable state of its own. All progress travels in the MergeIterationState values handed
 * from one step to the next.
 */
class PenInjectionMergeProcessor(
    private val penInsulinStatusProvider: PenInsulinStatusProvider,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
) : MergeProcessor<InsulinMergeLogEntry, InsulinMergeProcessorResult> {

    override suspend fun mergeHistory(
        existingLogEntries: List<InsulinMergeLogEntry>,
        allLogParseResults: List<HistoryEvent>,
        device: SyncableDevice,
    ): InsulinMergeProcessorResult {
        val filteredLogParseResult = allLogParseResults.filterEvents()

        // This list is computed once, from the entries as they were before the merge.
        // processBolusHistoryEvent narrows it to bolus entries when it looks for a match.
        val insulinLogEntriesConfirmRequired = existingLogEntries.filterEntriesNeedConfirmationForDelivery()

        val mergeIterationState = processHistory(
            history = filteredLogParseResult,
            logEntries = existingLogEntries,
            logEntriesNeedingConfirmation = insulinLogEntriesConfirmRequired,
            device = device
        )
        // Subtracting the input set drops every entry equal to an input entry, so only new or
        // changed entries come back. lastProcessedEvent stays null when no event survived the
        // filtering.
        return InsulinMergeProcessorResult(
            mergeIterationState.lastProcessedEvent,
            mergeIterationState.insulinLogEntries.minus(existingLogEntries.toSet()),
            false
        )
    }

    /**
     * Throws for any type other than the three pen events. processHistory calls it on every event,
     * so history passed there must already be reduced by filterEvents.
     */
    private fun injectionId(historyEvent: HistoryEvent): InjectionId {
        return when (historyEvent) {
            is PenIncompleteHistoryEvent -> historyEvent.injectionId
            is PenBolusHistoryEvent -> historyEvent.injectionId
            is PenBasalHistoryEvent -> historyEvent.injectionId
            else -> throw IllegalArgumentException("History event not recognized")
        }
    }

    /**
     * Basal events are never matched against existing entries; each one yields a new entry at its
     * logged time. The origin comes from the device-level expectation, and the status flags are
     * copied straight from the event.
     */
    private fun createBasalInsulinLogEntryByDeliveryEvent(
        penBasalHistoryEvent: PenBasalHistoryEvent,
        device: SyncableDevice
    ): InsulinMergeLogEntry {
        return InsulinMergeLogEntry(penBasalHistoryEvent.loggedDateTime)
            .mergeWithBasalEvent(penBasalHistoryEvent)
            .copy(
                deliveredEventReceived = true,
                injectionId = penBasalHistoryEvent.injectionId,
                device = device.toInsulinDeliveryDevice(),
                insulinType = penBasalHistoryEvent.insulinType,
                insulinOrigin = penInsulinStatusProvider.retrieveExpectedInsulinPropertyOrigins(device),
                vendorStatusFlags = penBasalHistoryEvent.statusFlags,
                dataPointSourceReferenceIdentifier = penBasalHistoryEvent.sourceReferenceIdentifier,
                dataPointSourceInstanceIdentifier = penBasalHistoryEvent.sourceInstanceIdentifier
            )
    }

    private fun updateBolusInsulinLogEntryByDeliveryEvent(
        insulinLogEntry: InsulinMergeLogEntry,
        bolusEvent: PenBolusHistoryEvent,
        device: SyncableDevice
    ): InsulinMergeLogEntry {
        // Order matters here. The event is first merged into the entry, and mergeBolusAmount then
        // works on that merged entry. The copy afterwards overwrites the delivery metadata and
        // marks the entry as delivered via PEN_SYRINGE.
        return bolusEvent
            .mergeBolusAmount(insulinLogEntry.mergeWithBolusEvent(bolusEvent))
            .copy(
                deliveredEventReceived = true,
                bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
                injectionId = bolusEvent.injectionId,
                device = device.toInsulinDeliveryDevice(),
                insulinType = bolusEvent.insulinType,
                insulinOrigin = penInsulinStatusProvider.retrieveExpectedInsulinPropertyOrigins(device),
                vendorStatusFlags = bolusEvent.statusFlags,
                dataPointSourceReferenceIdentifier = bolusEvent.sourceReferenceIdentifier,
                dataPointSourceInstanceIdentifier = bolusEvent.sourceInstanceIdentifier
            )
    }

    /**
     * Unlike the bolus and basal paths, insulin origin and vendor status flags are asked from the
     * provider for this specific event, not taken from the device or from event fields.
     */
    private fun updateIncompleteInsulinLogEntryByIncompleteEvent(
        insulinLogEntry: InsulinMergeLogEntry,
        penIncompleteHistoryEvent: PenIncompleteHistoryEvent,
        device: SyncableDevice
    ): InsulinMergeLogEntry {
        return insulinLogEntry
            .mergeWithIncompleteEvent(penIncompleteHistoryEvent)
            .copy(
                deliveredEventReceived = true,
                bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
                injectionId = penIncompleteHistoryEvent.injectionId,
                device = device.toInsulinDeliveryDevice(),
                insulinType = penIncompleteHistoryEvent.insulinType,
                insulinOrigin = penInsulinStatusProvider.retrieveInsulinPropertyOrigin(penIncompleteHistoryEvent),
                vendorStatusFlags = penInsulinStatusProvider.retrieveVendorStatusFlags(penIncompleteHistoryEvent),
                dataPointSourceReferenceIdentifier = penIncompleteHistoryEvent.sourceReferenceIdentifier,
                dataPointSourceInstanceIdentifier = penIncompleteHistoryEvent.sourceInstanceIdentifier
            )
    }

    /**
     * Keeps the three pen event types in their original order and silently discards all other
     * events.
     */
    internal fun List<HistoryEvent>.filterEvents(): List<HistoryEvent> {
        return filter {
            when (it) {
                is PenIncompleteHistoryEvent -> true
                is PenBolusHistoryEvent -> true
                is PenBasalHistoryEvent -> true
                else -> false
            }
        }
    }

    /**
     * Advances the merge by one event. Any type other than the three pen events throws
     * IllegalArgumentException.
     */
    internal fun mergeEventEntry(
        mergeIterationState: MergeIterationState,
        historyEvent: HistoryEvent,
        device: SyncableDevice
    ): MergeIterationState {

        return when (historyEvent) {
            is PenIncompleteHistoryEvent -> {
                processIncompleteInjectionEvent(mergeIterationState, historyEvent, device)
            }

            is PenBolusHistoryEvent -> {
                processBolusHistoryEvent(mergeIterationState, historyEvent, device)
            }

            is PenBasalHistoryEvent -> {
                processBasalEvent(mergeIterationState, historyEvent, device)
            }

            else -> {
                throw IllegalArgumentException("History event not recognized")
            }
        }
    }

    /**
     * Incomplete injections are never matched either. Each one starts from a fresh entry at the
     * event's logged time.
     */
    private fun processIncompleteInjectionEvent(
        mergeIterationState: MergeIterationState,
        penIncompleteHistoryEvent: PenIncompleteHistoryEvent,
        device: SyncableDevice
    ): MergeIterationState {
        val insulinLogEntry = updateIncompleteInsulinLogEntryByIncompleteEvent(
            InsulinMergeLogEntry(penIncompleteHistoryEvent.loggedDateTime),
            penIncompleteHistoryEvent,
            device
        )
        return mergeIterationState
            .updateWithProcessedLogEntry(insulinLogEntry)
            .copy(
                lastProcessedEvent = penIncompleteHistoryEvent
            )
    }

    private fun processBolusHistoryEvent(
        mergeIterationState: MergeIterationState,
        bolusHistoryEvent: PenBolusHistoryEvent,
        device: SyncableDevice
    ): MergeIterationState {
        // Only entries whose insulin category is BOLUS are candidates. An entry with a null
        // insulinType compares unequal to BOLUS and is left out.
        val bolusLogEntries = mergeIterationState.insulinLogEntriesConfirmRequired
            .filter { it.insulinType?.insulinCategory == InsulinCategory.BOLUS }
        // The narrowed candidates and the configured matching rules go to
        // findOrCreateMatchingEntry. Whatever entry it returns is then filled with this event's
        // delivery data.
        val insulinLogEntry = bolusHistoryEvent.findOrCreateMatchingEntry(
            logEntriesNeedingConfirmation = bolusLogEntries,
            bolusMergeConfiguration = bolusMergeConfiguration,
        )

        return mergeIterationState
            .updateWithProcessedLogEntry(updateBolusInsulinLogEntryByDeliveryEvent(insulinLogEntry, bolusHistoryEvent, device))
            .copy(lastProcessedEvent = bolusHistoryEvent)
    }

    private fun processBasalEvent(
        mergeIterationState: MergeIterationState,
        deliveryEvent: PenBasalHistoryEvent,
        device: SyncableDevice
    ): MergeIterationState {

        return mergeIterationState
            .updateWithProcessedLogEntry(
                createBasalInsulinLogEntryByDeliveryEvent(
                    deliveryEvent,
                    device
                )
            )
            .copy(
                lastProcessedEvent = deliveryEvent
            )
    }

    internal fun processHistory(
        history: List<HistoryEvent>,
        logEntries: List<InsulinMergeLogEntry>,
        logEntriesNeedingConfirmation: List<InsulinMergeLogEntry>,
        device: SyncableDevice
    ): MergeIterationState {
        // The state starts from all existing entries, with no event processed yet.
        val mergeIterationState = MergeIterationState(
            insulinLogEntries = logEntries,
            insulinLogEntriesConfirmRequired = logEntriesNeedingConfirmation,
            resetBolusAfterMerge = false,
            lastProcessedEvent = null
        )

        // Entries without an injection id are skipped by mapNotNull. The hash set gives
        // constant-time membership checks in the filter below.
        val existingInjectionIds = logEntries.mapNotNull { it.injectionId }.toHashSet()

        // Skip events whose injection was already merged into an existing log entry
        val newHistoryEvents = history.filter { injectionId(it) !in existingInjectionIds }

        // Events are applied in list order, and each step receives the state produced by the
        // previous one. For example, with events E1 (id 5) and E2 (id 7) and an existing entry
        // carrying id 5, only E2 is merged and lastProcessedEvent ends as E2. Two new events
        // sharing an id are both merged, because the set holds only ids from the input entries.
        return newHistoryEvents.fold(mergeIterationState) { iterationState: MergeIterationState, entry: HistoryEvent ->
            mergeEventEntry(iterationState, entry, device)
        }
    }
}
