/*
 * Routes an RC control point failure to the protocol's shared emitFailure and tags it with the
 * string RcCp.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Command
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReconnectionConfigurationProtocol.emitRcControlPointFailure(
    collector: FlowCollector<Result<Command>>,
    cause: Throwable,
) {
    emitFailure(
        collector,
        "RcCp",
        cause,
    )
}
