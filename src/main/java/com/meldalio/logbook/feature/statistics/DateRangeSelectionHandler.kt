/*
 * Handles a date selector click by opening the fragment's date range dialog. Once the user picks a
 * duration, the choice goes to both the clicked selector and the view model. The dialog's options
 * are the duration types of the current period pages.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage

internal class DateRangeSelectionHandler(private val fragment: StatisticsFragment) :
        suspend (StatisticsAdapterEvent.DateSelectorClicked) -> Unit {

    companion object {
        // Notifies the clicked selector and the view model about the chosen duration.
        private fun dispatchDurationSelection(
            clicked: StatisticsAdapterEvent.DateSelectorClicked,
            fragment: StatisticsFragment,
            durationType: StatsDurationType
        ) {
            clicked.onSelected.invoke(durationType)
            fragment.viewModel.dispatch(StatisticsViewModel.Action.StatsDurationSelected(durationType))
        }
    }

    override suspend operator fun invoke(clicked: StatisticsAdapterEvent.DateSelectorClicked) {
        // The page list and the preselected duration are read once from state.value when the click
        // arrives, not observed afterwards.
        fragment.showDateRangeSelectionDialog(fragment.viewModel.state.value.statsPeriodPages
                    .map(
                            StatsPeriodPage::statsType
                    ), fragment.viewModel.state.value.selectedDurationType, fragment.durationFormatter) {
                // The callback gets the chosen duration, which is applied to the selector first
                // and then dispatched.
                it ->
            dispatchDurationSelection(clicked, fragment, it)
        }
    }
}
