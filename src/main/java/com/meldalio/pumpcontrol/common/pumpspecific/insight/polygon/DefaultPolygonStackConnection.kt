/*
 * Bundles an application layer, a SaTL layer and a Bluetooth layer into one connection that
 * activates, caches and releases application-layer services and forwards their commands.
 * getOrActivateService creates a service, activates it remotely, stores it by service id and hands
 * it this object as its command sublayer, so its commands come back through send. Any
 * communication failure other than a command error response tears the whole stack down with an
 * error cause before the exception is rethrown. Connection state comes from the local disconnect
 * flag combined with whether the Bluetooth link is still up.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.Command
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.DisconnectCause
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL
import java.util.UUID

internal class DefaultPolygonStackConnection(
    private val applicationLayer: ApplicationLayer,
    private val satl: SaTL,
    private val bluetoothLayer: BluetoothLayer
) :
    PolygonStackConnection, CommandSublayer {
    /**
     * Only ever set to true; once a disconnect has begun, state can never report CONNECTED again
     * for this object.
     */
    private var isDisconnecting = false
    /**
     * Entries are removed by deactivateService and cleared by deactivateAllServices during any
     * disconnect.
     */
    private val activatedServices = HashMap<ServiceId, ApplicationLayerService>()
    override val id: ConnectionId = ConnectionId(UUID.randomUUID())

    private fun deactivateAllServices() {
        for (activatedService in activatedServices.values) {
            activatedService.onDeactivate()
        }

        activatedServices.clear()
    }

    /**
     * Shared by send, service activation and deactivation; teardown errors are swallowed so the
     * caller sees the original exception.
     */
    private suspend fun disconnectBecauseOfException(e: CommunicationException) {
        Log.i(TAG, "Disconnecting because of error: ${e.message}")
        disconnectInternal(
            DisconnectCause.ERROR_OR_ALARM_OCCURRED,
            throwExceptionOnError = false
        )
    }

    private suspend fun disconnectInternal(
        disconnectCause: DisconnectCause,
        throwExceptionOnError: Boolean
    ) {
        // Set first so state reads DISCONNECTING while the Bluetooth link is still up.
        isDisconnecting = true

        val disconnectExceptionBuilder = DisconnectExceptionBuilder()

        // Services are notified and the cache cleared before any layer is touched, so the cache
        // ends up empty even if every layer disconnect fails.
        deactivateAllServices()

        // Each layer is disconnected in its own try, top to bottom, so a failure in one still lets
        // the lower layers close; failures are collected with the layer name.
        try {
            applicationLayer.disconnect(disconnectCause)
        } catch (e: CommunicationException) {
            disconnectExceptionBuilder.addException("ApplicationLayer", e)
        }

        try {
            satl.disconnect()
        } catch (e: CommunicationException) {
            disconnectExceptionBuilder.addException("SaTL", e)
        }

        try {
            bluetoothLayer.disconnect()
        } catch (ex: BluetoothException) {
            disconnectExceptionBuilder.addException("BluetoothLayer", ex)
        }

        // Only the regular disconnect path reports collected failures; the error path keeps them
        // silent.
        if (throwExceptionOnError) {
            disconnectExceptionBuilder.throwIfNecessary()
        }
    }

    override suspend fun awaitDisconnect() {
        bluetoothLayer.awaitDisconnect()
    }

    override suspend fun deactivateService(service: ApplicationLayerService) {
        // The service is notified before the request; if the request fails with an error response,
        // its entry stays in activatedServices.
        service.onDeactivate()

        try {
            applicationLayer.deactivateService(service.id)
        } catch (e: CommandErrorResponseException) {
            // Error responses are rethrown without disconnecting
            throw e
        } catch (e: CommunicationException) {
            disconnectBecauseOfException(e)
            throw e
        }

        activatedServices.remove(service.id)
    }

    override suspend fun disconnect() {
        disconnectInternal(
            DisconnectCause.REGULAR_TERMINATION,
            throwExceptionOnError = true
        )
    }

    fun <TService : ApplicationLayerService> getActivatedServiceOrNull(
        service: ApplicationLayerServiceSpec<TService>
    ): TService? {
        val activatedService = activatedServices[service.id]
        if (activatedService != null) {
            // Compares exact classes, so an instance of a subclass of instanceClass also throws.
            if (activatedService::class != service.instanceClass) {
                throw TypeCastException("Service is activated, but it's of wrong type: ${activatedService::class}")
            }
        }

        return activatedService as TService?
    }

    override suspend fun <TService : ApplicationLayerService> getOrActivateService(
        spec: ApplicationLayerServiceSpec<TService>
    ): TService {
        val activatedService = getActivatedServiceOrNull(spec)
        if (activatedService != null) {
            return activatedService
        }

        // A fresh instance is created before activation and is dropped if activation throws.
        val service = spec.create()

        try {
            applicationLayer.activateService(spec.id, spec.version, spec.password)
        } catch (e: CommandErrorResponseException) {
            // Error responses are rethrown without disconnecting
            throw e
        } catch (e: CommunicationException) {
            disconnectBecauseOfException(e)
            throw e
        }

        // The service is registered before onActivate runs, so lookups made from onActivate
        // already return it.
        activatedServices.put(spec.id, service)

        service.onActivate(this)

        return service
    }

    override val state: ConnectionState
        get() = if (isDisconnecting && bluetoothLayer.isConnected) {
            ConnectionState.DISCONNECTING
        } else if (!isDisconnecting && bluetoothLayer.isConnected) {
            ConnectionState.CONNECTED
        } else {
            ConnectionState.DISCONNECTED
        }

    /**
     * Entry point for commands from activated services, which receive this object as their
     * sublayer in onActivate.
     */
    override suspend fun <TRequest, TResponse> send(command: Command<TRequest, TResponse>): TResponse = try {
        applicationLayer.send(command)
    } catch (e: CommandErrorResponseException) {
        // Error responses are rethrown without disconnecting
        throw e
    } catch (e: CommunicationException) {
        disconnectBecauseOfException(e)
        throw e
    }

    companion object {
        private const val TAG = "DefaultPolygonStackConnection"
    }
}
