package com.meldalio.logbook.common.monster.tile.goals

import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory
import com.meldalio.logbook.common.logentry.core.dawn.points
import com.meldalio.logbook.common.logentry.core.points
import com.meldalio.logbook.common.monster.tile.toMonsterLogEntry
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.time.Instant

/**
 * Computes today's earned points and the current [MonsterDayState].
 *
 * When [EnabledFeature.DAWN_DATA_SOURCE] is enabled the data point clusters are used,
 * otherwise the log entries stored in [LogEntryRepo].
 */
class DailyGoalService(
    private val repository: LogEntryRepo,
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val currentDayFlow: CurrentDayFlow,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dataPointClusterAdapterFactory: DataPointClusterAdapterFactory,
) {
    /**
     * The number of points to reach in a single day.
     */
    val dailyGoal: Int = DEFAULT_GOAL

    /**
     * Points earned so far "today", recomputed on day change.
     */
    val todayPointsFlow: Flow<Int>
        get() = currentDayFlow.day.flatMapLatest { currentDay ->
            val zone = CurrentTime.getClock().zone
            // Midnight in the clock's zone starts the range. flatMapLatest drops the previous
            // day's source when a new day arrives.
            val startOfDay = currentDay.toLocalDate().atStartOfDay(zone).toInstant()
            val (start, end) = boundariesOf(startOfDay)

            // The feature flag is read only when a day is emitted, so a toggle takes effect at the
            // next day emission.
            if (isDawnEnabled()) {
                // All clusters are observed and filtered in memory, and every repository emission
                // recomputes the sum.
                dataPointClusterRepo.observeAllClusters().map { clusters ->
                    clusters.filterToRange(start, end).sumOf { it.points }
                }
            } else {
                repository.between(start, end).map { it.points }
            }
        }

    /**
     * Today's entries for the monster together with the points earned today,
     * recomputed on day change.
     */
    val todayStateFlow: Flow<MonsterDayState>
        get() = currentDayFlow.day.flatMapLatest { currentDay ->
            val zone = CurrentTime.getClock().zone
            val startOfDay = currentDay.toLocalDate().atStartOfDay(zone).toInstant()
            val (start, end) = boundariesOf(startOfDay)

            if (isDawnEnabled()) {
                dataPointClusterRepo.observeAllClusters().map { clusters ->
                    val filtered = clusters.filterToRange(start, end)
                    // Entries and points come from the same filtered list, so both describe the
                    // same clusters.
                    val entries = filtered.map {
                        dataPointClusterAdapterFactory.create(it).toMonsterLogEntry()
                    }
                    MonsterDayState(entries, filtered.sumOf { it.points })
                }
            } else {
                repository.between(start, end).map { entries ->
                    MonsterDayState(entries, entries.points)
                }
            }
        }

    private fun boundariesOf(startOfDay: Instant): Pair<Instant, Instant> {
        val zone = CurrentTime.getClock().zone
        val startInstant = startOfDay
        // Adding a day to the zoned time puts the end at the next local midnight, so a day with a
        // daylight-saving shift spans 23 or 25 hours instead of 24.
        val endInstant = startOfDay.atZone(zone).plusDays(1).toInstant()
        return startInstant to endInstant
    }

    /**
     * The start is inclusive and the end exclusive, so a cluster stamped exactly at the next
     * midnight belongs to the next day's range.
     */
    private fun List<DataPointCluster>.filterToRange(start: Instant, end: Instant): List<DataPointCluster> =
        filter { cluster ->
            val instant = cluster.zonedDateTime.toInstant()
            instant >= start && instant < end
        }

    private fun isDawnEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    companion object {
        private const val DEFAULT_GOAL = 50
    }
}
