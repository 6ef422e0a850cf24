package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.sync.withLock

/**
 * Runs under the lifecycle mutex shared with the completion handler. It enables measurement
 * notifications before marking the flow as collected.
 */
internal suspend fun ContinuousGlucoseMonitoringProtocol.cgmMeasurementFlowOnStart() = cgmMeasurementFlowLifecycleMutex.withLock {
    ContinuousGlucoseMonitoringDefinition.cgmMeasurement.configuration
        .write(
            value = ClientCharacteristicConfigurationValue(
                notificationsEnabled = true,
            )
        )
    // This is reached only if the write returned, so a failed write leaves the flag unchanged.
    cgmMeasurementFlowIsCollected.value = true
}
