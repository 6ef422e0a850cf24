/*
 * Builds clusters of blood glucose readings and notes, feeds them to ClusterSearchPager through a
 * repository that emits them once, and checks which clusters the active filter options let
 * through. Clusters are judged by DataPointClusterFilter, which gets its glucose range from a stub
 * store whose target range is 70 to 180 mg/dL. Options go into a real ActiveFilterRepositoryImpl,
 * and its observed state shows which of the added options it kept. Dispatchers are unconfined, so
 * each first() is answered inline under runBlocking.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.context.Note
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo
import com.meldalio.logbook.common.data.listitem.PaginationStatus
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.feature.search.data.ActiveFilterRepositoryImpl
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Searching the log book: the chosen filter options combine with AND, hyper means strictly above the top of the
 * target range, a note matches its text ignoring case, and hyper, hypo and in-range exclude each other.
 */
class ClusterSearchPagerTest {

    /**
     * One timestamp for every point, so time plays no part in which clusters match.
     */
    private val at = ZonedDateTime.parse("2026-02-03T12:00:00+01:00")
    /**
     * Incremented per point, so every data point gets a distinct id.
     */
    private var nextId = 1L

    /**
     * Wraps a value as a manual entry created and modified at the same moment, with empty meta.
     */
    private fun point(value: DataPointValue): DataPoint<*> {
        val created = ModificationMeta(at, ComponentPath(listOf(Component(Components.Feature.MANUALENTRY, ""))))
        return DataPoint(DataPointId(nextId++), at, at, created, created, null, value, Meta(emptySet()))
    }

    /**
     * A blood glucose reading in mg/dL, built with the generated data model type rather than the
     * measurement type of the same simple name.
     */
    private fun bg(mgdl: Float) = point(BloodGlucose(com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration(mgdl)))

    /**
     * A glucose range built from two mg/dL bounds.
     */
    private fun range(from: Int, to: Int) = MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>(
        GlucoseConcentration.fromMgDl(from), GlucoseConcentration.fromMgDl(to),
    )

    /**
     * Only the current values are used; the flows are empty, so no update ever arrives. With a
     * target top of 180, a reading of 181 counts as hyper and 180 does not.
     */
    private val glucoseStore = object : GlucoseConcentrationMeasurementStore {
        override var therapyDisplayUnit = GlucoseConcentrationUnit.MG_DL
        override val therapyDisplayUnitFlow = emptyFlow<GlucoseConcentrationUnit>()
        override var therapyRange = range(60, 250)
        override val therapyRangeFlow = emptyFlow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>()
        override var therapyTargetRange = range(70, 180)
        override val therapyTargetRangeFlow =
            emptyFlow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>()
    }

    /**
     * Emits the given clusters once as the paginated list; the calls that move pagination throw.
     */
    private class Clusters(clusters: List<DataPointCluster>) : PaginatedClusterRepo {
        private val clusters = flowOf(clusters)
        override fun observePaginatedClusters() = clusters
        override fun observePaginationStatus() = MutableStateFlow(PaginationStatus())
        override suspend fun advanceTimeRangeIntoPast() = error("not used")
        override suspend fun resetPagination() = error("not used")
        override suspend fun retryPagination() = error("not used")
        override suspend fun updateVisibleTimeRange(
            startTime: Instant, endTime: Instant, ignoreMaxEndTime: Boolean, fixVisibleStart: Boolean,
        ) = error("not used")
    }

    /**
     * Unconfined everywhere, so the pager's work runs inline inside runBlocking.
     */
    private val dispatchers = object : DispatcherProvider {
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val ui: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun onlyEntriesMatchingEveryChosenOptionAreFound() = runBlocking {
        // 181 is above the target top and the note contains pizza in a different case, so this
        // cluster meets both kept options.
        val highWithPizza = DataPointCluster(listOf(bg(181f), point(Note("Pizza night"))))
        // Exactly 180 is not strictly above the top, so this cluster fails hyper although its note
        // matches.
        val atTheLimitWithPizza = DataPointCluster(listOf(bg(180f), point(Note("pizza"))))
        // High but without a note, so it fails the note option.
        val highWithoutNote = DataPointCluster(listOf(bg(250f)))
        val filters = ActiveFilterRepositoryImpl()
        val pager = ClusterSearchPager(
            Clusters(listOf(highWithPizza, atTheLimitWithPizza, highWithoutNote)),
            { null },
            filters,
            DataPointClusterFilter(glucoseStore),
            dispatchers,
        )

        // without any option nothing is found
        assertEquals(emptyList<Any>(), pager.observe().first())

        // Hypo and TargetRange are added after Hyper, and the note is added twice; the check below
        // shows which of these the repository keeps.
        filters.add(Filter.FilterOption.Hyper)
        filters.add(Filter.FilterOption.Hypo)
        filters.add(Filter.FilterOption.TargetRange)
        filters.add(Filter.FilterOption.Note("PIZZA"))
        filters.add(Filter.FilterOption.Note("PIZZA"))
        // Hyper stays while Hypo and TargetRange are left out, and the repeated PIZZA note appears
        // only once.
        assertEquals(listOf(Filter.FilterOption.Hyper, Filter.FilterOption.Note("PIZZA")), filters.observe().first().activeOptions)

        // The pager emits adapters; unwrapping them gives back the original clusters for
        // comparison.
        val found = pager.observe().first().map { (it as DataPointClusterAdapter).dataPointCluster }

        // Only the cluster meeting both options is found, in input order.
        assertEquals(listOf(highWithPizza), found)
    }
}
