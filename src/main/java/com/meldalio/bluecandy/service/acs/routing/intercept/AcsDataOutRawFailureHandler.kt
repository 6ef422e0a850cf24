/*
 * Passes a failure on to emitFailure for the given collector, labelled "AcsDataOut", whatever the
 * element type.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.emitFailure
import kotlinx.coroutines.flow.FlowCollector

internal class AcsDataOutRawFailureHandler {
    suspend operator fun <T> invoke(
        flow: FlowCollector<T>,
        cause: Throwable,
    ) = emitFailure(flow, "AcsDataOut", cause)
}
