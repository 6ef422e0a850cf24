/*
 * Presents a flow of list results as plain lists; each collect runs source through
 * ActionMappingCollector, which forwards failures as empty lists.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionMappedEventList<T>(
    private val source: Flow<Result<List<T>>>,
) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        source.collect(ActionMappingCollector(collector))
    }
}
