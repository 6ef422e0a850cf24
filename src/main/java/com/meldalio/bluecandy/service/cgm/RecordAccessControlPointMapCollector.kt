package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.converter.racp.RacpValue
import kotlinx.coroutines.flow.FlowCollector

class RecordAccessControlPointMapCollector<T>(
    private val collector: FlowCollector<Result<RacpValue>>
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException if a value is not a RacpValue.
     */
    override suspend fun emit(value: T) {
        // Each received RACP value is passed on as a successful result.
        collector.emit(Result.success(value as RacpValue))
    }
}
