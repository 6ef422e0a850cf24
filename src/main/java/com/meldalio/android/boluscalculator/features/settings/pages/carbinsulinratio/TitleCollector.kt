package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.FlowCollector

/**
 * A simple [FlowCollector] that maps and forwards a [CarbInsulinRatioViewModel.State] to
 * its title, skipping states without one.
 */
class TitleCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    /**
     * The cast throws ClassCastException for any value that isn't a
     * CarbInsulinRatioViewModel.State.
     */
    override suspend fun emit(value: T) {
        (value as CarbInsulinRatioViewModel.State).title?.let {
            downstream.emit(it)
        }
    }
}
