/*
 * Loads and assembles the data behind the home-screen therapy graph. `loadPage` fetches one time
 * window of CGM readings and log entries off the main thread. `combinePage` then folds that page
 * into the view model state: it merges it with neighbouring saved pages, rebuilds the CGM curve
 * and appends the entries. The remaining methods derive markers, out-of-bounds indicators, the
 * connected BG line and activity sections from whatever entries, curve and ratios the caller
 * passes in, returning empty results when ratios are missing or a feature flag is off.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.toGraphType
import com.meldalio.logbook.common.graph.linedata.getConnectedBgLineForTherapy
import com.meldalio.logbook.common.graph.linedata.toPoints
import com.meldalio.logbook.common.graph.linedata.cgmCurveCombine
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorData
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.activitySpan
import com.meldalio.logbook.common.logentry.core.pager.EntryTimeWindowPager
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider

import java.time.Instant

import kotlinx.coroutines.withContext

class GraphDataLoader internal constructor(
    private val cgmRepo: CgmRepo,
    private val entryTimeWindowPager: EntryTimeWindowPager,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val activitySectionProvider: ActivitySectionProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Runs on the IO dispatcher. The CGM query covers both ends of the range, while the pager is
     * given only the start instant and decides the entry window itself.
     */
    suspend fun loadPage(pageTimeRange: ClosedRange<Instant>) = withContext(dispatcherProvider.io) {
        val from = pageTimeRange.start
        val to = pageTimeRange.endInclusive
        val cgmEntries = cgmRepo.getBetween(from, to)
        val entries = entryTimeWindowPager.addPageFrom(from)
        LoadedPage(entries, cgmEntries, pageTimeRange)
    }

    /**
     * Pure function: it reads the state but never changes it. The caller must apply the returned
     * `UpdatedData`.
     */
    fun combinePage(page: LoadedPage, state: GraphViewModel.State): UpdatedData {
        val oldCachedData = state.cachedData
        val curve = page.cgmEntries.toPoints()
        // Saving the page may merge it with saved pages that `nextTo` reports as adjacent, so the
        // resulting set can hold fewer pages than before.
        val updatedPages = state.savedPages.addPage(SavedPage(page.timeRange, page.cgmEntries, curve))

        val curveFull = updatedPages.fullCurve
        // The curve from all saved pages is combined with the cached recent CGM curve, so recent
        // readings stay on the graph after an older page loads.
        val curveNew = cgmCurveCombine(curveFull, oldCachedData.recentCgmData.curve)
        val updatedCgmData = state.graphData.copy(
            cgmCurve = curveNew,
        )

        // Entries from the new page come first, followed by the entries already cached.
        val updatedEntries = combine(page.entries, oldCachedData.allEntries)

        return UpdatedData(
            updatedCgmData,
            updatedEntries,
            updatedPages,
        )
    }

    fun getCgmEntriesFlow(from: Instant) = cgmRepo.between(from)

    fun getPagedEntriesFlow(from: Instant) = entryTimeWindowPager.pagedFrom(from)

    /**
     * Returns an empty list without calling the converter when there are no entries or when the
     * ratios are null, for example before the graph has been measured.
     */
    fun getMarkers(
        entries: List<ReadonlyEntry>,
        cgmEntries: List<CgmEntry>,
        graphRatios: GraphRatios?,
        therapy: TherapyConfiguration,
    ): List<GroupedMarkers> = if (entries.isNotEmpty() && graphRatios != null) {
        graphMarkerConverter.toListOfGroupedMarkers(
            entries,
            cgmEntries,
            graphRatios,
            therapy,
        )
    } else {
        emptyList()
    }

    /**
     * When the ratios are null, it returns indicator data holding two empty lists rather than
     * null.
     */
    fun getOutOfBoundsIndicators(
        cgmCurve: List<List<Point>>,
        entries: List<ReadonlyEntry>,
        graphRatios: GraphRatios?,
    ) = graphRatios?.let {
        outOfBoundsIndicatorProvider.provide(
            cgmCurve,
            entries,
            it,
        )
    } ?: OutOfBoundsIndicatorData(emptyList(), emptyList())

    /**
     * Entries with no `activitySpan` are dropped before the provider is called. When either
     * feature flag is off, it returns an empty set.
     */
    fun getActivitySections(
        entries: List<ReadonlyEntry>,
        therapy: TherapyConfiguration,
        graphContext: GraphContext = GraphContext.HomeScreen,
    ): Set<ActivitySection> = if (isActivityHighlightEnabled()) {
        val activitySpans = entries.mapNotNull { it.activitySpan }

        activitySectionProvider.provide(
            activitySpans,
            therapy.toGraphType(),
            graphContext,
            2f,
        )
    } else {
        emptySet()
    }

    /**
     * Each part is computed independently from the same inputs. Activity sections always use the
     * default `HomeScreen` context here.
     */
    fun computeDerivedGraphData(
        entries: List<ReadonlyEntry>,
        cgmEntries: List<CgmEntry>,
        cgmCurve: List<List<Point>>,
        graphRatios: GraphRatios?,
        therapy: TherapyConfiguration,
    ) = DerivedGraphData(
        markers = getMarkers(
            entries = entries,
            cgmEntries = cgmEntries,
            graphRatios = graphRatios,
            therapy = therapy,
        ),
        connectedBgLine = getConnectedBgLineForTherapy(entries, therapy),
        outOfBoundsIndicators = getOutOfBoundsIndicators(
            cgmCurve = cgmCurve,
            entries = entries,
            graphRatios = graphRatios,
        ),
        activitySections = getActivitySections(
            entries = entries,
            therapy = therapy,
        ),
    )

    /**
     * Both flags must be on. Because `&&` short-circuits, the second flag is not queried when the
     * first is off.
     */
    private fun isActivityHighlightEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES) &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

}
