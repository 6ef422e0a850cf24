package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import kotlinx.coroutines.flow.FlowCollector

internal class CommandMappingCollector(
    private val downstream: FlowCollector<Result<Command>>,
) : FlowCollector<Command> {
    override suspend fun emit(value: Command) {
        // Wraps each command unchanged, one successful Result per command, in upstream order.
        downstream.emit(Result.success(value))
    }
}
