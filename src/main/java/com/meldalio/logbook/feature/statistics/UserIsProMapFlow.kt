/*
 * Maps a ProState flow to a flow of T?, collecting it through a UserIsProMapCollector that wraps
 * each downstream collector.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.pro.ProState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIsProMapFlow<T : Any>(private val flow: Flow<ProState>) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>): Unit = flow.collect(UserIsProMapCollector(collector))
}
