/*
 * Completes a week-view load by dispatching UpdateWeekViewState to the view model. The action
 * carries the loaded curves and markers. It takes its focused days from the LoadDataForWeekView
 * action held by the reduction scope.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.Action
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.Action.LoadDataForWeekView
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ExternalEffect
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.data.CgmCurveData
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.LocalDate

/**
 * The scope is typed to LoadDataForWeekView, so scope.action always exposes the focused days that
 * were requested for the load.
 */
class WeekViewStateUpdater(
    private val model: CgmPatternDetailFragmentViewModel,
    private val scope: ReductionScope<LoadDataForWeekView, Action, UIState, ExternalEffect>
) {
    suspend operator fun invoke(
        curves: Map<LocalDate, CgmCurveData>,
        graphMarkers: Collection<ScatterDataSet>
    ) {
        model.dispatch(
            Action.UpdateWeekViewState(
                focusedDays = scope.action.focusedDays,
                curves = curves,
                graphMarkers = graphMarkers
            )
        )
    }
}
