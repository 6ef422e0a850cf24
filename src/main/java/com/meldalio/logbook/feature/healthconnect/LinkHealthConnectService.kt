/*
 * Links Health Connect by first disconnecting the Google Fit connector and then saving a new
 * Health Connect device. Unlinking only removes that device from the device store.
 */
package com.meldalio.logbook.feature.healthconnect

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.healthconnect.device.createHealthConnect
import com.meldalio.logbook.feature.healthconnect.device.removeHealthConnect

class LinkHealthConnectService(
    private val deviceStore: DeviceStore,
    private val googleFitServiceConnector: ServiceConnector,
) {

    suspend fun linkHealthConnect() {
        // getOrThrow rethrows a failed disconnect, so no Health Connect device is saved in that
        // case.
        googleFitServiceConnector.disconnect().getOrThrow()
        createHealthConnect().also { deviceStore.save(it) }
    }

    suspend fun unlinkHealthConnect() {
        deviceStore.removeHealthConnect()
    }
}
