/*
 * Wraps the pump's control service (service id 0x00) as suspend calls. Each call builds a request,
 * sends it through the inherited send with a matching command spec, and maps the typed response to
 * a result. Activate and deactivate check the service id echoed by the pump and throw
 * CommunicationException on a mismatch. connect uses the peer EUI given at construction.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion

class ControlService(private val peerEui: ULong) : ApplicationLayerService(
    ID,
    ServiceVersion.V1_0,
    null
) {
    companion object {
        /**
         * Command specs return this id as their associated service, which ties them to this
         * service.
         */
        val ID = ServiceId(0x00u)
    }

    suspend fun getServiceVersion(serviceId: ServiceId) = send<ServiceId, ServiceVersion>(
        AlServiceVersionSpec(),
        serviceId
    )

    suspend fun activateService(
        serviceId: ServiceId,
        minimalRequiredVersion: ServiceVersion,
        privateData: UByteArray
    ): ServiceVersion {
        val response = send<AlServiceActivateRequest, AlServiceActivateResponse>(
            AlServiceActivateSpec(),
            AlServiceActivateRequest(serviceId, minimalRequiredVersion, privateData)
        )
        // A mismatch throws instead of returning a version that belongs to a different service.
        if (serviceId != response.serviceId) {
            throw CommunicationException(message = "serviceId to activate different in request and response")
        }
        return response.pumpServiceVersion
    }

    suspend fun deactivateService(serviceId: ServiceId) {
        val response = send<ServiceId, ServiceId>(AlServiceDeactivateSpec(), serviceId)

        if (serviceId != response) {
            throw CommunicationException(message = "serviceId to deactivate different in request and response")
        }
    }

    suspend fun deactivateAllServices() {
        // Unit in both directions: nothing is sent in the body and nothing is returned.
        send<Unit, Unit>(AlServiceDeactivateAllSpec(), Unit)
    }

    suspend fun connect() {
        // The response is parsed by the spec but not used here, so the caller gets no result.
        send<AlConnectRequest, AlConnectResponse>(
            AlConnectSpec(),
            AlConnectRequest(peerEui)
        )
    }

    suspend fun disconnect(cause: DisconnectCause) {
        send<DisconnectCause, Unit>(AlDisconnectSpec(), cause)
    }

    suspend fun getPairedDevices(): List<PairedDevice> {
        val response = send<Unit, List<PairedDevice?>>(AlPairedDevicesSpec(), Unit)
        // Null entries are dropped. For example, a three-entry reply with one null entry yields
        // two devices.
        return response.filterNotNull()
    }

    suspend fun prepareService(serviceId: ServiceId, serviceVersion: ServiceVersion): ServicePreparationResult {
        // The generic types are inferred from the spec and the declared return type.
        return send(
            AlServicePrepareSpec(),
            AlServicePrepareRequest(serviceId, serviceVersion)
        )
    }

    suspend fun bind(serialNumber: String, applicationClass: ApplicationClass): String {
        val response = send<AlBindRequest, AlBindResponse>(
            AlBindSpec(),
            AlBindRequest(serialNumber, applicationClass)
        )
        // Only the model number from the bind response is returned.
        return response.pumpModelNumber
    }
}
