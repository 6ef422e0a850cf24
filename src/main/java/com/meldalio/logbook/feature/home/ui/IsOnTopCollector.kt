/*
 * Adapts a Boolean collector to take home states, forwarding each state's isOnTop flag unchanged.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.FlowCollector

class IsOnTopCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeViewModel.State> {

    override suspend fun emit(value: HomeViewModel.State) {
        collector.emit(value.isOnTop)
    }
}
