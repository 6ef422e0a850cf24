/*
 * Each upstream list becomes one Unit signal; a non-list emission fails SpecialCollector's cast.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlow<T>(private val upstream: Flow<T>) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SpecialCollector(collector))
    }
}
