/*
 * Receives each upstream value, casts it to Command and forwards it to the wrapped collector as a
 * successful Result.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Command
import kotlinx.coroutines.flow.FlowCollector

internal class RcControlPointMapCollector<T>(
    private val collector: FlowCollector<Result<Command>>,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        collector.emit(
            Result.success(value as Command)
        )
    }
}
