/*
 * Turns a scroll action into a new graph state. The requested center x is first clamped to the
 * window from now minus GRAPH_FULL_DURATION up to now. The clamped value then drives the CGM
 * indicator, the closest CGM entry, the highlighted marker and the visible hour lines, while every
 * other state field is copied unchanged. The bounds are read from the current time on each call,
 * so the allowed range moves forward as time passes.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.CgmEntryState
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Companion.GRAPH_FULL_DURATION
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.State
import com.meldalio.logbook.features.home.businesslogic.graph.curve.CgmGraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.curve.getClosestEntryTo
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.CgmIndicator
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.GetCgmIndicatorUseCase
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.ProvideVisibleHourLinesUseCase
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GetHighlightedMarkerUseCase
import com.meldalio.time.core.CurrentTime

import javax.inject.Inject

class GraphScrollingReducer @Inject constructor(
    private val provideVisibleHourLines: ProvideVisibleHourLinesUseCase,
    private val getCgmIndicator: GetCgmIndicatorUseCase,
    private val getHighlightedMarker: GetHighlightedMarkerUseCase,
) {
    fun reduce(state: State, action: Action.Scroll): State =
        generateNewState(action, state)

    private fun generateNewState(action: Action.Scroll, state: State): State {
        val thresholds = getThresholds()

        // Clamping comes before every lookup, so the stored centerX and all derived fields refer
        // to the same position.
        val centerX = getSanitizedXCoordinate(action.centerX, thresholds)
        val (cgmIndicator, cgmEntryState) = getCgmState(state, centerX)

        return state.copy(
            centerX = centerX,
            cgmIndicator = cgmIndicator,
            highlightedMarker = getHighlightedMarker(state, centerX),
            visibleHourLines = provideVisibleHourLines(
                centerX = centerX,
                visibleWidthInX = state.graphXSpan.visibleXRange,
                therapyConfiguration = state.therapyConfiguration
            ),
            cgmEntryState = cgmEntryState
        )
    }

    private fun getCgmState(state: State, centerX: Float): Pair<CgmIndicator?, CgmEntryState?> {
        val cgmMultiLine = state.graphData.styledCgmCurve.multiLine
        val cgmIndicator = getCgmIndicator(centerX, cgmMultiLine, state.therapyConfiguration)
        // If getClosestEntryTo returns null, the safe call gives null and the new state's
        // cgmEntryState becomes null.
        val cgmEntry = cgmMultiLine.getClosestEntryTo(centerX)?.toCgmEntryState()

        return cgmIndicator to cgmEntry
    }

    private fun CgmGraphEntry.toCgmEntryState(): CgmEntryState =
        CgmEntryState(bloodGlucose, measurementTime)

    /**
     * Example: with thresholds 1000 and 5000, x 500 becomes 1000, x 6000 becomes 5000 and x 3000
     * stays unchanged.
     */
    private fun getSanitizedXCoordinate(xCoordinate: Float, thresholds: Thresholds) =
        when {
            xCoordinate < thresholds.oldest -> thresholds.oldest
            xCoordinate > thresholds.latest -> thresholds.latest
            else -> xCoordinate
        }

    private fun getThresholds(): Thresholds {
        val now = CurrentTime.getNowInstant()

        // Both bounds are epoch milliseconds as floats, the same x unit the graph data uses
        // through toX.
        val oldestThreshold = now.minus(GRAPH_FULL_DURATION)
            .toX()
        val latestThreshold = now.toX()

        return Thresholds(oldestThreshold, latestThreshold)
    }

    private data class Thresholds(val oldest: Float, val latest: Float)
}
