/*
 * Turns a Flow of Command into a Flow of Result<Command>. Each collect call collects upstream anew
 * through a fresh CommandMappingCollector.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommandMappingFlow(
    private val upstream: Flow<Command>,
) : Flow<Result<Command>> {
    override suspend fun collect(collector: FlowCollector<Result<Command>>) {
        upstream.collect(CommandMappingCollector(downstream = collector))
    }
}
