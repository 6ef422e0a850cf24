/*
 * Turns a day view state into a LoadDataForDayView action and dispatches it to the view model,
 * passing the graph ratios, log entry range and focused day.
 */
package com.meldalio.cgm.feature.pattern.android.detail

class LoadDayViewData(
    private val model: CgmPatternDetailFragmentViewModel
) {
    suspend operator fun invoke(state: CgmPatternDetailFragmentViewModel.ViewState.DayViewState) {
        // requireNotNull throws before dispatch if graphRatios is null, so such a state sends no
        // action.
        model.dispatch(
            action = CgmPatternDetailFragmentViewModel.Action.LoadDataForDayView(
                graphRatios = requireNotNull(state.graphRatios),
                logEntryRange = state.logEntryRange,
                selectedDay = state.focusedDay
            )
        )
    }
}
