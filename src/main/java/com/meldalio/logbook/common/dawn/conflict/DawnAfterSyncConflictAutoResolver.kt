/*
 * Cleans up sync conflicts automatically after each finished sync. Once setup has supplied the
 * Dawn instance and its configuration, each Sync.Ended event launches a coroutine on the given
 * scope. That coroutine takes one snapshot of data points starting within the last sync period and
 * keeps only the conflicts. It resolves each conflict with a strategy chosen from its reason, and
 * leaves it untouched when no strategy applies. Outcomes are tracked, and a dialog request is sent
 * to the conflict repository when any conflict is recent enough.
 */
package com.meldalio.logbook.common.dawn.conflict

import com.meldalio.logbook.common.dawn.track.DawnTrack
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.DawnException
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import com.quanoto.rmf.dawn.events.DawnEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.persistence.conflictresolving.createManualConflictResolution
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution.ResolutionStrategy
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import kotlin.reflect.KClass

class DawnAfterSyncConflictAutoResolver(
    private val scope: CoroutineScope,
    private val allowedDataPointValues: List<KClass<out DataPointValue>>,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val lorneLinConflictRepository: LorneLinConflictRepository,
    private val dateProvider: () -> Long = { CurrentTime.nowInstant.toEpochMilli() },
    private val alertDisplayThresholdMs: Long = DEFAULT_ALERT_DISPLAY_THRESHOLD_MS,
) : DawnEventSubscriber {

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, that is, one day.
         */
        const val DEFAULT_ALERT_DISPLAY_THRESHOLD_MS = 24L * 60L * 60L * 1000L

        /**
         * Passed as the target of every Delete strategy built below.
         */
        private val autoConflictResolutionComponentPath = ComponentPath(
            listOf(Component(Components.MeldaLio.Feature.MYSUGRAUTOCONFLICTRESOLUTION, "", null))
        )
    }

    private lateinit var dawn: Dawn
    private lateinit var dawnConfiguration: DawnConfiguration

    // A null result means the conflict is skipped and stays unresolved. The when has no else
    // branch, so a new ConflictReason value must be mapped here before this compiles.
    private fun createResolutionStrategy(reason: ConflictReason): ResolutionStrategy? {
        return when (reason) {
            ConflictReason.PULLED_CONFLICTING_CHANGES,
            ConflictReason.OUTDATED -> ResolutionStrategy.TakeBackend

            ConflictReason.INTEGRITY_MISMATCH,
            ConflictReason.PAYLOAD_SERIALIZATION_FAILED,
            ConflictReason.READ_ONLY -> ResolutionStrategy.Delete(
                autoConflictResolutionComponentPath
            )

            ConflictReason.NOT_FOUND,
            ConflictReason.SOURCE_INFO_ALREADY_EXISTS,
            ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND -> null
        }
    }

    private suspend fun fetchConflicts(): List<QueryItem.Invalid.Conflict<*>> {
        val now = dateProvider()
        // For example, with a 7-day sync period the window starts at now minus 604,800,000 ms and
        // has no upper bound.
        val startInclusive = now - dawnConfiguration.syncPeriod.toMillis()

        // Open-ended range starting one sync period ago
        val observed = dawn.observe(
            allowedDataPointValues,
            TimeRange(Timestamp.fromEpochMilli(startInclusive), Timestamp.MAX),
            CompletenessRequirement.AcceptIncompleteData,
            TimeRangeFilter.STARTS_WITHIN,
            SourceFilter.NoFilter,
            Order.START_ASCENDING,
            null,
            false,
        ).first()

        // first() takes only the first emission, so this is a single snapshot rather than a live
        // subscription.
        return observed.items.filterIsInstance<QueryItem.Invalid.Conflict<*>>()
    }

    private suspend fun resolveConflictsAfterSync() {
        try {
            val conflicts = fetchConflicts()
            if (conflicts.isEmpty()) return

            // With the default threshold and now = 100,000,000, the threshold is 13,600,000. A
            // conflict whose client start is at or after that value counts as recent.
            val threshold = dateProvider() - alertDisplayThresholdMs

            // The alert is only shown when at least one conflict is recent enough
            val showAlert = conflicts.any { conflict ->
                val createdAt = conflict.clientDataPoint.start.toInstant().toEpochMilli()
                // The backend data point may be absent, and then only the client start decides.
                val eventAt = conflict.backendDataPoint?.start?.toInstant()?.toEpochMilli()
                createdAt >= threshold || eventAt?.let { it >= threshold } == true
            }

            // showAlert is computed before any resolution runs. Conflicts that are skipped or fail
            // to resolve can therefore still trigger the alert.
            conflicts.forEach { conflict ->
                val strategy = createResolutionStrategy(conflict.reason) ?: return@forEach
                // Each conflict gets its own catch, so one failed resolution does not stop the
                // remaining conflicts.
                try {
                    val resolution = conflict.createManualConflictResolution(strategy)
                    dawn.resolveConflict(resolution)
                    DawnTrack.trackConflictResolved(resolution.dataPointId, conflict.reason, strategy)
                } catch (exception: DawnException) {
                    DawnTrack.trackConflictResolutionFailed(conflict.clientDataPoint.id, conflict.reason, exception)
                }
            }

            if (showAlert) {
                lorneLinConflictRepository.requestShowDialog(
                    type = LorneLinConflictDialogType.CONFLICT_RESOLUTION_ALERT,
                    onAccepted = {
                        DawnTrack.trackConflictResolutionAlertAccepted()
                    }
                )
            }
        } catch (exception: DawnException) {
            // Reached when fetching fails, or when any other DawnException escapes the
            // per-conflict handling. No conflicts are resolved in the fetch case.
            DawnTrack.trackConflictFetchFailed(exception)
        }
    }

    override fun receive(event: DawnEvent) {
        // The isInitialized check keeps events that arrive before setup from touching the
        // uninitialized lateinit fields. The feature flag is read again on every event.
        if (::dawn.isInitialized &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE) &&
            event is DawnEvent.Sync.Ended
        ) {
            scope.launch {
                resolveConflictsAfterSync()
            }
        }
    }

    // Must run before receive does any work. Calling it again replaces the Dawn instance and
    // configuration used by later syncs.
    fun setup(dawn: Dawn, dawnConfiguration: DawnConfiguration) {
        this.dawn = dawn
        this.dawnConfiguration = dawnConfiguration
    }
}
