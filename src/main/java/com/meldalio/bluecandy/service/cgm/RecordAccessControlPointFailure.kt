/*
 * Runs when collecting the record access control point flow ends with an error. Under a mutex, it
 * marks the flow as no longer collected. A cancellation then tries to turn off indications on the
 * descriptor; any other cause is sent to the collector as a failure.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

internal suspend fun ContinuousGlucoseMonitoringProtocol.handleRecordAccessControlPointFailure(
    recordAccessControlPointFlowCollector: FlowCollector<*>,
    cause: Throwable
) {
    recordAccessControlPointFlowLifecycleMutex.withLock {
        // The flag is cleared first, so it is already false even if the emit or the write that
        // follows throws.
        recordAccessControlPointFlowIsCollected.value = false
        if (cause !is CancellationException) {
            emitFailure(recordAccessControlPointFlowCollector, "RaCp", cause)
        } else {
            // On cancellation the descriptor is reset; a failing write is ignored.
            runCatching {
                write(
                    configuration = ContinuousGlucoseMonitoringDefinition.recordAccessControlPoint.configuration,
                    value = ClientCharacteristicConfigurationValue(indicationsEnabled = false)
                )
            }
        }
    }
}
