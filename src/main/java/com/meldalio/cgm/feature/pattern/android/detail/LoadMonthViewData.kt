/*
 * Turns a month view state into a LoadDataForMonthView action and dispatches it, passing the
 * focused days and the graph ratios.
 */
package com.meldalio.cgm.feature.pattern.android.detail

class LoadMonthViewData(
    private val model: CgmPatternDetailFragmentViewModel
) {
    suspend operator fun invoke(state: CgmPatternDetailFragmentViewModel.ViewState.MonthViewState) {
        // A null graphRatios makes requireNotNull throw, and then nothing is dispatched.
        model.dispatch(
            action = CgmPatternDetailFragmentViewModel.Action.LoadDataForMonthView(
                focusedDays = state.focusedDays,
                graphRatios = requireNotNull(state.graphRatios)
            )
        )
    }
}
