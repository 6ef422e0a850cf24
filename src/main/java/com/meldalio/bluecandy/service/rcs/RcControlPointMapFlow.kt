package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Command
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every Command of the upstream flow in a successful Result
internal class RcControlPointMapFlow(
    private val upstream: Flow<Command>
) : Flow<Result<Command>> {
    /**
     * Each collect starts a new upstream collection, and upstream exceptions propagate as thrown
     * rather than as failed Results.
     */
    override suspend fun collect(collector: FlowCollector<Result<Command>>) {
        upstream.collect(
            RcControlPointMapCollector(
                collector = collector
            )
        )
    }
}
