/*
 * Holds the record access control point lifecycle mutex while it writes a configuration that
 * enables indications and then marks the flow as collected. The collector argument is not used.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class RecordAccessControlPointSubscriber(
    private val protocol: ContinuousGlucoseMonitoringProtocol,
) {

    suspend fun invoke(collector: FlowCollector<*>) =
        protocol.recordAccessControlPointFlowLifecycleMutex.withLock {
            protocol.write(
                ContinuousGlucoseMonitoringDefinition
                    .recordAccessControlPoint
                    .configuration,
                ClientCharacteristicConfigurationValue(
                    enableIndication = true,
                ),
            )
            // Set only after the write returns. If the write throws, the flag keeps its previous
            // value and withLock still releases the mutex.
            protocol.recordAccessControlPointFlowIsCollected.value = true
        }
}
