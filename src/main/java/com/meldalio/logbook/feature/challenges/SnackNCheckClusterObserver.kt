/*
 * Watches all data point clusters while the DAWN data source feature is enabled. For newly seen
 * blood glucose measurements tagged before a meal, it schedules the challenge reminder; for those
 * tagged after a meal, it may fire a NOSK tracking event. The first emission only records existing
 * measurement ids. Each later emission is filtered into candidates, the challenge cache is
 * refreshed once, and candidates are processed only if the challenge is running. Two separate id
 * sets stop any measurement from triggering the same action twice for this observer instance.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId

@UserScope
class SnackNCheckClusterObserver(
    private val challengeCacheService: ChallengeCacheService,
    private val dawnClusterProviderCache: DawnClusterProviderCache,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val snackNCheckChallengeReminder: SnackNCheckChallengeReminder,
) : UserServiceStart {

    /**
     * Ids are only ever added and never removed here, so the sets grow with every tagged
     * measurement seen.
     */
    private val processedReminderBgIds: MutableSet<DataPointId> = mutableSetOf()
    private val processedTrackingBgIds: MutableSet<DataPointId> = mutableSetOf()

    /**
     * Returns at once when the feature is disabled. Otherwise it suspends for as long as the
     * cluster flow keeps emitting.
     */
    override suspend fun start() {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) return
        observeClusters()
    }

    private suspend fun observeClusters() {
        // The first emission only seeds the processed sets, so that already existing bg
        // measurements trigger neither a reminder nor NOSK.
        var initialSnapshotHandled = false

        dawnClusterProviderCache.observeAllClusters()
            .collect { clusters ->
                if (!initialSnapshotHandled) {
                    initialSnapshotHandled = true
                    clusters.forEach { cluster ->
                        val bgId = cluster.bloodGlucoseDataPoint()?.id ?: return@forEach
                        processedReminderBgIds.add(bgId)
                        processedTrackingBgIds.add(bgId)
                    }
                    return@collect
                }

                // Collect candidates without side effects while iterating
                val candidates = clusters.mapNotNull { cluster -> cluster.toCandidate() }

                // Refresh challenge state before scheduling reminder/NOSK
                if (candidates.isNotEmpty()) {
                    // The cache is loaded only when an emission has a candidate. If the challenge
                    // is not running, candidates are never added to the sets, so a later emission
                    // can still act on them.
                    challengeCacheService.loadAndCache()
                    if (snackNCheckChallengeReminder.isSnackNCheckChallengeRunning()) {
                        for (candidate in candidates) processCandidate(candidate)
                    }
                }
            }
    }

    private fun processCandidate(candidate: Candidate) {
        // A cluster tagged both before and after a meal passes both checks and can schedule a
        // reminder and fire tracking in the same call.
        if (candidate.hasBeforeMeal && !processedReminderBgIds.contains(candidate.bgId)) {
            processedReminderBgIds.add(candidate.bgId)
            snackNCheckChallengeReminder.scheduleReminder()
        }
        if (candidate.hasAfterMeal && !processedTrackingBgIds.contains(candidate.bgId)) {
            processedTrackingBgIds.add(candidate.bgId)
            // The comparison is strict: a reading of exactly 160 mg/dL does not trigger, while
            // 160.5 does.
            if (candidate.bgMgDl > NOSK_TRIGGER_THRESHOLD) {
                ChallengesTrack.noskTrigger()
            }
        }
    }

    private fun DataPointCluster.toCandidate(): Candidate? {
        val bgDataPoint = bloodGlucoseDataPoint() ?: return null
        val bgId = bgDataPoint.id
        val hasBeforeMeal = dataPoints.any { it.value == ContextTag.BEFOREMEAL }
        val hasAfterMeal = dataPoints.any { it.value == ContextTag.AFTERMEAL }
        if (!hasBeforeMeal && !hasAfterMeal) return null
        val needsReminder = hasBeforeMeal && !processedReminderBgIds.contains(bgId)
        val needsNosk = hasAfterMeal && !processedTrackingBgIds.contains(bgId)
        // Clusters whose relevant ids are already recorded are dropped here. processCandidate
        // checks the sets again, which matters when two clusters in one emission share a blood
        // glucose id.
        if (!needsReminder && !needsNosk) return null
        return Candidate(
            bgId = bgDataPoint.id,
            bgMgDl = (bgDataPoint.value as BloodGlucose).value.value,
            hasBeforeMeal = hasBeforeMeal,
            hasAfterMeal = hasAfterMeal,
        )
    }

    /**
     * Only the first BloodGlucose point counts; any further ones in the same cluster are ignored.
     */
    private fun DataPointCluster.bloodGlucoseDataPoint(): DataPoint<*>? = dataPoints.firstOrNull { it.value is BloodGlucose }

    data class Candidate(
        val bgId: DataPointId,
        val bgMgDl: Float,
        val hasBeforeMeal: Boolean,
        val hasAfterMeal: Boolean,
    )

    companion object {
        const val NOSK_TRIGGER_THRESHOLD = 160f
    }
}
