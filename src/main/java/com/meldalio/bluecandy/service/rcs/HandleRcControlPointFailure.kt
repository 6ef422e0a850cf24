/*
 * Winds down RC control point collection for a given cause: it clears the collected flag, then
 * either switches indications off or reports the failure.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.service.rcs.rccp.Command
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal suspend fun ReconnectionConfigurationProtocol.handleRcControlPointFailure(
    collector: FlowCollector<Result<Command>>,
    cause: Throwable,
) {
    rcControlPointFlowLifecycleMutex.withLock {
        // Cleared under the same mutex used when enabling, so the flag is false whichever branch
        // follows.
        rcControlPointFlowIsCollected.value = false

        // On the JVM, coroutine cancellation is a subclass of this exception, so a cancelled
        // collection lands here.
        if (cause is CancellationException) {
            // Collection was cancelled: turn indications off again, ignoring a failed write
            runCatching {
                write(
                    ReconnectionConfigurationService.rcControlPoint.configuration,
                    ClientCharacteristicConfigurationValue(indicationsEnabled = false),
                )
            }
        } else {
            emitRcControlPointFailure(collector, cause)
        }
    }
}
