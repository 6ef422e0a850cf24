/*
 * Loads graph data by pulling CGM readings and paged log entries and turning them into markers and
 * out-of-bounds indicators. loadPage steps one time window further into the past on each call. It
 * prepends the new older data to what the state already caches and returns a GraphPage. The caller
 * must feed that page's timestamp back into state, so the next call continues from there.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryTimeWindowPager
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.bgmlines.toMultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.curve.CgmGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.curve.combine
import com.meldalio.logbook.features.home.businesslogic.graph.curve.toCurve
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers
import com.meldalio.logbook.features.home.businesslogic.graph.marker.MarkerIconType
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.StyledMultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.outofbounds.OutOfBoundsIndicator
import com.meldalio.logbook.features.home.businesslogic.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.repos.cgm.CgmRepo

import javax.inject.Inject

import org.threeten.bp.Instant

internal class GraphDataLoader @Inject constructor(
    private val cgmRepo: CgmRepo,
    private val logEntryTimeWindowPager: LogEntryTimeWindowPager,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
) {

    fun getCgmEntriesFlow(from: Instant) = cgmRepo.between(from)

    fun getPagedLogEntriesFlow(from: Instant) = logEntryTimeWindowPager.pagedFrom(from)

    fun getMarkers(
        logEntries: List<LogEntry>,
        cgmEntries: List<CgmEntry>,
        graphRatios: GraphRatios?,
        therapy: TherapyConfiguration
    ): List<GroupedMarkers> {
        // Markers need pixel ratios. With no ratios, or no log entries, the result is empty even
        // when CGM entries exist.
        return if (graphRatios != null && logEntries.isNotEmpty()) {
            graphMarkerConverter.toListOfGroupedMarkers(logEntries, cgmEntries, graphRatios, therapy)
        } else {
            emptyList()
        }
    }

    fun getOutOfBoundsIndicators(
        cgmCurve: StyledMultiLine<CgmGraphEntry>,
        groupedMarkersList: List<GroupedMarkers>,
        graphRatios: GraphRatios?
    ): List<OutOfBoundsIndicator> {
        // Without ratios no indicators are built, even if the curve and markers are present.
        return if (graphRatios != null) {
            outOfBoundsIndicatorProvider.createOutOfBoundsIndicatorEntries(
                cgmCurve.multiLine.parts,
                groupedMarkersList.flatMap { it.markers }.filter {
                    it.iconType == MarkerIconType.BG_RED ||
                        it.iconType == MarkerIconType.BG_ORANGE ||
                        it.iconType == MarkerIconType.BG_GREEN
                },
                graphRatios
            )
        } else {
            emptyList()
        }
    }

    fun loadPage(state: GraphViewModel.State): GraphPage {
        // If the window were 24 hours, a state loaded back to day 10 noon fetches day 9 noon to
        // day 10 noon.
        val from = state.loadedDataTimeStamp - GraphViewModel.PAGE_TIME_WINDOW
        val newCgmData = cgmRepo.getBetween(from, state.loadedDataTimeStamp)
        // The pager adds the page itself, so newLogEntries holds only this page's entries.
        val newLogEntries = logEntryTimeWindowPager.addPageFrom(from)

        // The new, older readings go in front of the cached past data, keeping the list
        // oldest-first.
        val cachedCgmData = state.cachedData.pastCgmData.prepend(
            cgmEntries = newCgmData,
            multiLine = newCgmData.toCurve()
        )

        val allLogEntries = newLogEntries + state.cachedData.allLogEntries
        // Past data comes first, then recent data, giving one curve over the whole loaded span.
        val allCgmCurve = cachedCgmData.curve.combine(state.cachedData.recentCgmData.curve)
        val newStyledCgmCurve =
            state.graphData.styledCgmCurve.copy(multiLine = allCgmCurve)
        // Markers are computed only for the new page and placed before existing markers, so
        // earlier markers are not rebuilt.
        val allGroupedMarkers = getMarkers(
            logEntries = newLogEntries,
            cgmEntries = newCgmData,
            graphRatios = state.graphRatios,
            therapy = state.therapyConfiguration
        ) + state.graphData.markers
        // Indicators are recomputed over the full combined curve and all markers, not just the new
        // page.
        val allOutOfBounds = getOutOfBoundsIndicators(
            cgmCurve = newStyledCgmCurve,
            groupedMarkersList = allGroupedMarkers,
            state.graphRatios
        )
        // A connected line is rebuilt only if the state already has one. A null line stays null.
        val newConnectedLine =
            state.graphData.connectedLine?.copy(multiLine = allLogEntries.toMultiLine())

        val graphData = GraphViewModel.GraphData(
            styledCgmCurve = newStyledCgmCurve,
            markers = allGroupedMarkers,
            connectedLine = newConnectedLine,
            outOfBoundsIndicator = allOutOfBounds
        )

        // Returning from as the new timestamp makes the next loadPage call go one window further
        // back.
        return GraphPage(
            graphData = graphData,
            loadedDataTimeStamp = from,
            allLogEntries = allLogEntries,
            pastCgmData = cachedCgmData
        )
    }
}
