/*
 * Callable that takes no input and triggers the learn-how-to-scroll callback on the view model's
 * arguments.
 */
package com.meldalio.logbook.feature.statistics

internal class ShowLearnHowToScrollAction(private val viewModel: StatisticsViewModel) : () -> Unit {
    override operator fun invoke(): Unit = viewModel.args.onShowLearnHowToScrollToFixIncompleteEntry()
}
