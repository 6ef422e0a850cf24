/*
 * Runs when the ops control point flow ends, holding the protocol's lifecycle mutex for the whole
 * step so it cannot interleave with other holders of that lock. It first clears the collected
 * flag. On cancellation it writes a client characteristic configuration that disables indications.
 * Otherwise it hands the throwable to emitFailure.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class CgmSpecificOpsControlPointCompletionHandler<T>(
    private val protocol: ContinuousGlucoseMonitoringProtocol,
) {

    suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable?): Unit =
        protocol.cgmSpecificOpsControlPointFlowLifecycleMutex.withLock {
            // Cleared before the descriptor write, so the flag is already false even if that write
            // fails.
            protocol.cgmSpecificOpsControlPointFlowIsCollected.value = false
            // On the JVM, coroutine cancellation throws this same java.util.concurrent type, so
            // cancelled collection takes this branch.
            if (throwable is CancellationException) {
                // Failures while disabling indications are ignored on cancellation.
                runCatching {
                    protocol.write(
                        ContinuousGlucoseMonitoringDefinition
                            .cgmSpecificOpsControlPoint
                            .configuration,
                        ClientCharacteristicConfigurationValue(
                            enableIndication = false,
                        ),
                    )
                }
            } else {
                // Also reached on normal completion, and then throwable is null and is passed on
                // as null.
                protocol.emitFailure(collector, "OpCp", throwable)
            }
        }
}
