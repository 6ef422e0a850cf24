/*
 * Turns an upstream Boolean flow into one whose collector receives only true values; the wrapping
 * collector drops false ones.
 */
package com.meldalio.bluecandy.service.cgm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendUntilStateIsTrueFilter(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SuspendUntilStateIsTrueFilterCollector(collector))
    }
}
