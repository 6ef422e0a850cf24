/*
 * Callback tied to one month-view load that sends computed curves and scatter ratios back into the
 * view model as an UpdateMonthViewState action. The focused days come from the
 * LoadDataForMonthView action held in its scope, so each result is paired with the request this
 * instance was built for.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.feature.pattern.android.detail.data.CgmCurveData
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.LocalDate

internal class StoreMonthViewUpdate(
    private val model: CgmPatternDetailFragmentViewModel,
    private val scope: ReductionScope<CgmPatternDetailFragmentViewModel.Action.LoadDataForMonthView, CgmPatternDetailFragmentViewModel.Action, CgmPatternDetailFragmentViewModel.UIState, CgmPatternDetailFragmentViewModel.ExternalEffect>,
) {
    /**
     * Dispatching suspends until the view model accepts the action, so callers stay in the
     * coroutine that computed the data.
     */
    suspend operator fun invoke(curves: Map<LocalDate, CgmCurveData>, ratios: Collection<ScatterDataSet>) {
        model.dispatch(
            CgmPatternDetailFragmentViewModel.Action.UpdateMonthViewState(
                scope.action.focusedDays,
                curves,
                ratios,
            )
        )
    }
}
