package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import kotlinx.coroutines.sync.withLock

/**
 * Enables indications, not notifications, on the specific-ops control point under its own
 * lifecycle mutex. The collected flag is set only after that write returns.
 */
internal suspend fun ContinuousGlucoseMonitoringProtocol.cgmSpecificOpsControlPointFlowOnStart() = cgmSpecificOpsControlPointFlowLifecycleMutex.withLock {
    ContinuousGlucoseMonitoringDefinition.cgmSpecificOpsControlPoint.configuration
        .write(
            ClientCharacteristicConfigurationValue(
                indicationsEnabled = true
            )
        )
    cgmSpecificOpsControlPointFlowIsCollected.value = true
}
