/*
 * Completes a day-view update in two steps. It takes the selected day's time range from the curve
 * map and asks the view model for the graph markers of that range. It then dispatches a single
 * UpdateDayViewState action that carries both results together with the caller's curves and
 * markers.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.detail.data.CgmCurveData
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.LocalDate

/**
 * Holds the day, ratios and pattern, which are fixed for one update, and the view model that both
 * supplies the markers and receives the action.
 */
class DayViewStateUpdater(
    private val selectedDay: LocalDate,
    private val model: CgmPatternDetailFragmentViewModel,
    private val graphRatios: GraphRatios,
    private val pattern: Pattern
) {
    suspend operator fun invoke(
        curve: Map<LocalDate, CgmCurveData>,
        graphMarkersForWeeks: Collection<ScatterDataSet>
    ) {
        // requireNotNull throws IllegalArgumentException when the day has no curve entry or its
        // time range is null, so nothing is dispatched in that case.
        val timeRange = requireNotNull(curve[selectedDay]?.timeRange)
        // This suspending call must finish first, because the action needs its result.
        val graphMarkersForWeek =
            model
                .getGraphMarkers(
                    timeRange = timeRange,
                    graphRatios = graphRatios,
                    pattern = pattern
                )

        model.dispatch(
            action = CgmPatternDetailFragmentViewModel.Action.UpdateDayViewState(
                selectedDay = selectedDay,
                curve = curve,
                graphMarkersForWeeks = graphMarkersForWeeks,
                timeRange = timeRange,
                graphMarkersForWeek = graphMarkersForWeek,
            )
        )
    }
}
