/*
 * No-argument callback that forwards to the onShowStatistics handler in the view model's args.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

private class ShowStatisticsAction(
    private val viewModel: LogEntryListViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.args.onShowStatistics()
    }
}
