package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import core.ConfidenceState
import kotlinx.coroutines.flow.FlowCollector

internal class CommandMappingCollector(
    private val downstream: FlowCollector<ConfidenceState>,
) : FlowCollector<Command> {
    override suspend fun emit(value: Command) {
        // Wraps each command unchanged, one ConfidenceState per command, in upstream order.
        downstream.emit(ConfidenceState(value))
    }
}
