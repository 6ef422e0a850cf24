/*
 * Reduces each view-model State to a Pair of its isLoading flag and its connectivity state's
 * isConnected flag, in that order, and forwards the pair downstream.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterStateConnectionCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<StatisticsViewModel.State> {
    override suspend fun emit(value: StatisticsViewModel.State) {
        val pair = Pair(
            first = value.isLoading,
            second = value.connectivityState.isConnected
        )
        collector.emit(value = pair as T)
    }
}
