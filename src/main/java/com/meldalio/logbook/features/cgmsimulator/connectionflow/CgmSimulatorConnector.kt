/*
 * Registers a CGM simulator with the backend in two HTTP calls, then records the simulated sensor
 * in the local therapy device store, and disconnecting reverses this. Connecting first creates a
 * generic connected service and takes its id, then posts the simulator config to that id. Any
 * unsuccessful response reaches the caller as an HttpException.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.CgmSimulatorSetupConfig
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceWrapper
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import javax.inject.Inject
import retrofit2.HttpException

class CgmSimulatorConnector @Inject internal constructor(
    private val httpService: ConnectedServicesHttpService,
    private val userTherapyDeviceStore: UserTherapyDeviceStore
) {
    suspend fun connectService(config: CgmSimulatorSetupConfig): String {
        val connectedService = httpService
            .createConnectedService(
                ConnectedServiceWrapper(
                    ConnectedServiceDTO(ConnectedServiceType.CGM_SIMULATOR.backendName)
                )
            ).value

        // Throws IllegalStateException if the created service comes back without an id, before any
        // setup call is made.
        val cgmSimulatorId = checkNotNull(connectedService.id)

        val response = httpService.setupCgmSimulator(
            cgmSimulatorId,
            config
        )

        // The stored sensor changes only after setup succeeds, so a failed setup leaves the local
        // store as it was.
        if (response.isSuccessful) {
            userTherapyDeviceStore.cgmSensor = SettingsGlucoseSensor.SENSEONICS_EVERSENSE
            return cgmSimulatorId
        } else {
            throw HttpException(response)
        }
    }

    suspend fun disconnectService(serviceId: String) {
        val response = httpService.deleteConnectedService(serviceId)
        // Only 204 counts as success, so any other code, even 200, throws and keeps the stored
        // sensor.
        if (response.code() == 204) {
            userTherapyDeviceStore.cgmSensor = null
        } else {
            throw HttpException(response)
        }
    }
}
