/*
 * Sits between callers and the pump's control service, tracking the connected flag and which
 * services are active at which pump version. activateService checks version compatibility and
 * rejects duplicates. It then derives a 16-byte security hash and records the service only after
 * the pump accepts it. send checks each command's spec against the recorded version of its service
 * before passing it to the command message sublayer. The control service registers itself at
 * construction and always counts as active under its own version. deactivateService removes one
 * entry, and disconnect clears them all, so services must be activated again after reconnecting.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.crypto.pseudorandom.TlsPseudoRandomFunction
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ControlService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.DisconnectCause
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.PairedDevice

class DefaultApplicationLayer(
    private val commandMessageSublayer: CommandMessageSublayer,
    private val controlService: ControlService,
    private val tlsPseudoRandomFunction: TlsPseudoRandomFunction,
    private val connectionProperties: ConnectionProperties,
) : ApplicationLayer {

    private var connected = false
    private val activatedServiceVersions = HashMap<ServiceId, ServiceVersion>()

    init {
        controlService.onActivate(this)
    }

    override val isConnected get() = connected

    /**
     * The control service needs no map entry. Any other id must have been activated first, or
     * error() throws an IllegalStateException.
     */
    private fun getActivatedPumpServiceVersionById(id: ServiceId): ServiceVersion {
        return if (id == controlService.id) {
            controlService.version
        } else {
            activatedServiceVersions[id] ?: error("The service is not activated")
        }
    }

    /**
     * Checks the connection properties first and asks the pump only on a miss, storing the answer
     * so later activations skip the round trip.
     */
    private suspend fun getPumpServiceVersion(id: ServiceId): ServiceVersion {
        val cachedVersion = connectionProperties.getPumpServiceVersion(id)
        if (cachedVersion != null) return cachedVersion

        val specifiedVersion = controlService.getServiceVersion(id)
        connectionProperties.setPumpServiceVersion(id, specifiedVersion)
        return specifiedVersion
    }

    private suspend fun getServiceSecurityHash(
        id: ServiceId,
        version: ServiceVersion,
        key: UByteArray?,
    ): UByteArray {
        // Without a key, the hash is 16 zero bytes and no prepareService exchange takes place.
        if (key == null) return UByteArray(16)

        val responseData = controlService.prepareService(id, version)
        // The pump's random data from prepareService seeds the PRF together with the key and
        // label, yielding a 16-byte hash.
        return tlsPseudoRandomFunction(key, PRF_LABEL_SERVICE_PASSWORD, responseData.randomData, 16)
    }

    private fun verifyCommandSpecCompatibility(
        pumpServiceVersion: ServiceVersion,
        commandSpec: CommandSpec<*, *>,
    ) {
        // Requires an exact match: the pump's version must appear in the spec's supported set.
        val isCompatible = commandSpec.supportedServiceVersions.contains(pumpServiceVersion)
        require(isCompatible) { "CommandSpec is not compatible with activated service version" }
    }

    override suspend fun activateService(
        id: ServiceId,
        version: ServiceVersion,
        key: UByteArray?,
    ) {
        // The map stores the pump's version, not the requested one, because send later matches
        // command specs against it.
        val pumpServiceVersion = getPumpServiceVersion(id)
        if (!version.isCompatibleToPump(pumpServiceVersion)) {
            error("Pump service $pumpServiceVersion is not compatible to Peer service $id")
        }
        check(id !in activatedServiceVersions) { "Service with same ID is already activated: $id" }

        val hash = getServiceSecurityHash(id, version, key)

        controlService.activateService(id, version, hash)
        // Recorded only after the control service call returns, so a failed activation leaves
        // nothing behind and can be retried.
        activatedServiceVersions[id] = pumpServiceVersion
    }

    override suspend fun bind(deviceName: String, applicationClass: ApplicationClass): String {
        // A successful bind also counts as a connection.
        return controlService.bind(deviceName, applicationClass).also { connected = true }
    }

    override suspend fun connect() {
        controlService.connect()
        connected = true
    }

    override suspend fun deactivateService(id: ServiceId) {
        controlService.deactivateService(id)
        activatedServiceVersions.remove(id)
    }

    override suspend fun disconnect(cause: DisconnectCause) {
        // Activations are dropped before the control service call, so they are gone even if it
        // throws; connected is reset only after it returns.
        activatedServiceVersions.clear()
        controlService.disconnect(cause)
        connected = false
    }

    override suspend fun getPairedDevices(): List<PairedDevice> {
        return controlService.getPairedDevices()
    }

    /**
     * Unlike getPumpServiceVersion, this always queries the pump and neither reads nor fills the
     * cache.
     */
    override suspend fun getServiceVersion(id: ServiceId): ServiceVersion {
        return controlService.getServiceVersion(id)
    }

    override suspend fun <TRequest : Any, TResponse> send(
        command: Command<TRequest, TResponse>,
    ): TResponse {
        // Nothing is sent if this throws: an inactive service raises IllegalStateException, and an
        // incompatible spec raises IllegalArgumentException.
        verifyCommandSpecCompatibility(
            getActivatedPumpServiceVersionById(command.spec.associatedServiceId),
            command.spec
        )
        return commandMessageSublayer.send(command)
    }

    companion object {
        /**
         * Label passed to the PRF when deriving the service security hash.
         */
        private const val PRF_LABEL_SERVICE_PASSWORD = "service pwd"
    }
}
