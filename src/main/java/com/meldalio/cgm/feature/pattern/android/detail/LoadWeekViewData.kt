/*
 * Turns a week view state into a LoadDataForWeekView action and dispatches it, passing the focused
 * days and the graph ratios.
 */
package com.meldalio.cgm.feature.pattern.android.detail

class LoadWeekViewData(
    private val model: CgmPatternDetailFragmentViewModel
) {
    suspend operator fun invoke(state: CgmPatternDetailFragmentViewModel.ViewState.WeekViewState) {
        // A null graphRatios makes requireNotNull throw, and then nothing is dispatched.
        model.dispatch(
            action = CgmPatternDetailFragmentViewModel.Action.LoadDataForWeekView(
                focusedDays = state.focusedDays,
                graphRatios = requireNotNull(state.graphRatios)
            )
        )
    }
}
