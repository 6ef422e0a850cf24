/*
 * Switches on RC control point indications, then marks its flow as collected.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.service.rcs.rccp.Command
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal suspend fun ReconnectionConfigurationProtocol.enableRcControlPointCollection(collector: FlowCollector<Result<Command>>) {
    // The shared mutex orders this against handleRcControlPointFailure, which clears the flag and
    // may switch indications off again.
    rcControlPointFlowLifecycleMutex.withLock {
        write(
            ReconnectionConfigurationService.rcControlPoint.configuration,
            ClientCharacteristicConfigurationValue(indicationsEnabled = true),
        )
        // Reached only if the write did not throw, so a failed write leaves the flag unchanged.
        rcControlPointFlowIsCollected.value = true
    }
}
