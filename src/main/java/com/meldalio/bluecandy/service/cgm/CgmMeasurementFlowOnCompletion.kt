/*
 * Handles the end of measurement-flow collection while holding the same lifecycle mutex as the
 * start handler, so the two never interleave. On cancellation it tries to turn measurement
 * notifications off. On any other cause it emits a failure to the collector.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import core.ConfidenceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

internal suspend fun ContinuousGlucoseMonitoringProtocol.cgmMeasurementFlowOnCompletion(
    collector: FlowCollector<ConfidenceState>,
    cause: Throwable?
): Unit = cgmMeasurementFlowLifecycleMutex.withLock {
    // The flag is cleared before the write, so it reads false even when disabling notifications
    // fails.
    cgmMeasurementFlowIsCollected.value = false

    // Cancellation means the consumer stopped collecting, so nothing is emitted to the collector.
    if(cause is CancellationException) {
        // Failures while switching notifications off are ignored
        runCatching {
            ContinuousGlucoseMonitoringDefinition.cgmMeasurement.configuration
                .write(
                    ClientCharacteristicConfigurationValue(
                        notificationsEnabled = false
                    )
                )
        }
    } else {
        emitFailure(
            collector = collector,
            characteristicName = "Measurement",
            cause = cause
        )
    }
}
