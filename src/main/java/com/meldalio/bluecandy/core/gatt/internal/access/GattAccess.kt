/*
 * Keeps the services discovered on a GATT connection, looks them up by UUID or by full id, and
 * turns the connection's state into the public access state. Characteristic and descriptor lookups
 * go first to the owning service through the service id inside their id, then ask that service.
 * Services are registered through add, and refresh is left to subclasses. Closing disconnects the
 * shared connection, and awaitDisconnect suspends until the connection reports it.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.flowextension.mapStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

@InternalBluecandyApi
internal abstract class GattAccess(
    val gattConnection: GattConnection,
): com.meldalio.bluecandy.api.gatt.access.GattAccess {

    /**
     * Services are grouped by UUID. Adding a second service with the same UUID but a different
     * instance id throws GattAccessException, so add can throw.
     */
    private val serviceMap = UuidInstanceMap<Service.Id, Service>()

    override val services: Collection<Service>
        get() = serviceMap.instances

    /**
     * Each read of this getter maps a new StateFlow from the connection's state flow. It folds the
     * connection's phases into Pending, Ready or Disconnected.
     */
    override val state: StateFlow<com.meldalio.bluecandy.api.gatt.access.GattAccess.State>
        get() = gattConnection.state.mapStateFlow { state ->
            state.asGattAccessState()
        }

    /**
     * Returns the first service registered under this UUID, or null when none was added.
     */
    override fun getOrNull(serviceUuid: UUID): Service? {
        return serviceMap.getFirstOrNull(serviceUuid)
    }

    override fun get(serviceUuid: UUID): Service = getOrNull(serviceUuid)
        ?: throw GattAccessException("Service not available: $serviceUuid")

    override fun getOrNull(serviceId: Service.Id): Service? =
        serviceMap.getOrNull(serviceId)

    override fun get(serviceId: Service.Id): Service =
        getOrNull(serviceId) ?: throw GattAccessException("Service not available: $serviceId")

    /**
     * The parent service is resolved first, so a missing service throws here before the service's
     * own lookup can fail for the characteristic.
     */
    override fun get(characteristicId: Characteristic.Id): Characteristic {
        return get(characteristicId.serviceId).get(characteristicId)
    }

    /**
     * Goes from descriptor id to characteristic id to service id to find the service, then lets
     * that service resolve the descriptor through its characteristic.
     */
    override fun get(descriptorId: Descriptor.Id): Descriptor {
        return get(descriptorId.characteristicId.serviceId).get(descriptorId)
    }

    abstract override fun refresh()

    override fun close() {
        gattConnection.disconnect()
    }

    fun add(service: Service) {
        serviceMap.add(service)
    }

    suspend fun awaitDisconnect() {
        gattConnection.awaitDisconnect()
    }

    /**
     * Only GattAccessReady maps to Ready. Connected states before it, even after service
     * discovery, still report Pending, and Disconnecting already reports Disconnected.
     */
    private fun GattConnection.State.asGattAccessState(): com.meldalio.bluecandy.api.gatt.access.GattAccess.State =
        when (this) {
            is GattConnection.State.Pending,
            is GattConnection.State.Connected,
            is GattConnection.State.ConnectedServicesDiscovered,
                -> com.meldalio.bluecandy.api.gatt.access.GattAccess.State.Pending

            is GattConnection.State.GattAccessReady
                -> com.meldalio.bluecandy.api.gatt.access.GattAccess.State.Ready

            is GattConnection.State.Disconnecting,
            is GattConnection.State.Disconnected,
                -> com.meldalio.bluecandy.api.gatt.access.GattAccess.State.Disconnected
        }

    /**
     * Builds an indented tree: the class name with its service count, each service with its
     * characteristic count, each characteristic with its descriptor count, and the descriptor ids
     * at six spaces.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            appendLine("${this@GattAccess::class.java.simpleName} (${services.size}):")
            appendServices(services)
        }
        return builder.toString()
    }

    private fun StringBuilder.appendServices(services: Collection<Service>) {
        services.forEach {
            appendLine("  ${it.id} (${it.characteristics.size}):")
            appendCharacteristics(it.characteristics)
        }
    }

    private fun StringBuilder.appendCharacteristics(characteristics: Collection<Characteristic>) {
        characteristics.forEach {
            appendLine("    ${it.id} (${it.descriptors.size}):")
            appendDescriptors(it.descriptors)
        }
    }

    private fun StringBuilder.appendDescriptors(descriptors: Collection<Descriptor>) {
        descriptors.forEach {
            appendLine("      ${it.id}")
        }
    }
}
