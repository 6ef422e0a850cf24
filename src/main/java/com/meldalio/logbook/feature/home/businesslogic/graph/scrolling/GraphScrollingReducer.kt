/*
 * Turns a scroll event into a new graph state. The requested centre is first clamped to the window
 * from GRAPH_FULL_DURATION before now up to now. That clamped x then drives the CGM indicator, the
 * entry readout, the highlighted marker group and the visible hour lines, and everything else is
 * copied from the old state.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.GraphEvent
import com.meldalio.logbook.common.graph.GraphState
import com.meldalio.logbook.common.graph.limitlines.ProvideVisibleHourLinesUseCase
import com.meldalio.logbook.common.graph.curve.CgmGraphEntry
import com.meldalio.logbook.common.graph.indicator.CgmIndicator
import com.meldalio.logbook.common.graph.toX
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.CgmEntryState
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Companion.GRAPH_FULL_DURATION
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

internal class GraphScrollingReducer @Inject constructor(
    private val provideVisibleHourLines: ProvideVisibleHourLinesUseCase,
    private val getCgmIndicator: GetCgmIndicatorUseCase,
    private val getHighlightedMarker: GetHighlightedMarkerUseCase,
) {

    /**
     * Window bounds in the graph's x units, oldest first.
     */
    private data class Thresholds(val oldest: Float, val latest: Float)

    fun reduce(state: State, event: GraphEvent.Scrolled) =
        generateNewState(event, state)

    private fun generateNewState(event: GraphEvent.Scrolled, state: State): State {
        val thresholds = getThresholds()
        /**
         * Clamping first keeps every value derived below inside the window, so a centre scrolled
         * past the latest bound is pulled back to it.
         */
        val centeredX = getSanitizedXCoordinate(event.centerX, thresholds)
        val (cgmIndicator, cgmEntryState) = getCgmState(state, centeredX)
        /**
         * The clamped x is stored as the requested sync coordinate, so the value stored may differ
         * from the value the event carried.
         */
        return state.copy(
            requestedSyncedXCoordinate = centeredX,
            cgmIndicator = cgmIndicator,
            highlightedMarker = getHighlightedMarker(
                state.graphState.graphData.markers,
                centeredX
            ),
            graphState = getNewGraphState(state, centeredX),
            cgmEntryState = cgmEntryState,
        )
    }

    private fun getCgmState(
        state: State,
        centeredX: Float
    ): Pair<CgmIndicator?, CgmEntryState?> {
        val multiLine = state.graphState.graphData.styledCgmCurve.multiLine
        val cgmIndicator = getCgmIndicator(centeredX, multiLine, state.graphConfig?.therapy)
        // The readout depends on the curve alone, not on therapy, so it can be set even when the
        // indicator is null.
        val cgmEntryState = multiLine.getClosestEntryTo(centeredX)?.toCgmEntryState()
        return cgmIndicator to cgmEntryState
    }

    /**
     * Without a graph config, the hour lines stay as they were.
     */
    private fun getNewGraphState(
        state: State,
        finalXCoordinate: Float
    ): GraphState = state.graphConfig?.let { graphConfig ->
        state.graphState.copy(
            visibleHourLines = provideVisibleHourLines(
                focusTime = finalXCoordinate,
                graphConfig = graphConfig
            ),
        )
    } ?: state.graphState

    private fun getSanitizedXCoordinate(
        xCoordinate: Float,
        thresholds: Thresholds
    ): Float = when {
        xCoordinate < thresholds.oldest -> thresholds.oldest
        xCoordinate > thresholds.latest -> thresholds.latest
        else -> xCoordinate
    }

    private fun getThresholds(): Thresholds {
        // Each call reads the clock once, so both bounds refer to the same instant.
        val nowInstant = CurrentTime.nowInstant
        val oldest = nowInstant - GRAPH_FULL_DURATION
        return Thresholds(
            oldest = oldest.toX(),
            latest = nowInstant.toX()
        )
    }

    private fun CgmGraphEntry.toCgmEntryState() = CgmEntryState(
        currentGlucoseValue = bloodGlucose,
        currentGlucoseTime = measurementTime,
    )
}
