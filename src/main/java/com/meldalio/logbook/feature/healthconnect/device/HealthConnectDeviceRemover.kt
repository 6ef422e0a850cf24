/*
 * Removes a Health Connect device by unlinking the Health Connect service; any other device type
 * is rejected.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService

class HealthConnectDeviceRemover(
    private val linkHealthConnectService: LinkHealthConnectService,
) : DeviceRemover {

    override suspend fun remove(device: Device) {
        // require throws IllegalArgumentException for any other device type, so unlinking never
        // runs for it.
        require(device is HealthConnect) {
            "${device.modelIdentifier} cannot be removed as a ${HealthConnect::class.simpleName}"
        }
        linkHealthConnectService.unlinkHealthConnect()
    }
}
