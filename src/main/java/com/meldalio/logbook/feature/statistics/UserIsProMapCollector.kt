/*
 * Reduces each emitted pro state to its isPro flag, wraps it in a UserIsProChanged action and
 * forwards it downstream as T?.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.pro.ProState
import kotlinx.coroutines.flow.FlowCollector

class UserIsProMapCollector<T : Any>(private val collector: FlowCollector<T?>) : FlowCollector<ProState> {
    override suspend fun emit(value: ProState): Unit = collector.emit(StatisticsViewModel.Action.UserIsProChanged(value.isPro) as T?)
}
