/*
 * Declares the top application-layer protocol surface: connecting and disconnecting, querying,
 * activating and deactivating services, listing paired devices, binding, and sending typed
 * commands. It extends CommandSublayer, so it can stand wherever a plain command sender is
 * expected.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.DisconnectCause
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.PairedDevice

@OptIn(ExperimentalUnsignedTypes::class)
interface ApplicationLayer : CommandSublayer {
    val isConnected: Boolean

    suspend fun connect()
    suspend fun disconnect(cause: DisconnectCause)

    /**
     * Returns a nullable version, so callers must handle a service reporting no version.
     */
    suspend fun getServiceVersion(id: ServiceId): ServiceVersion?
    suspend fun activateService(id: ServiceId, version: ServiceVersion, password: UByteArray?)
    suspend fun deactivateService(id: ServiceId)

    suspend fun getPairedDevices(): List<PairedDevice>
    suspend fun bind(bondId: String, appClass: ApplicationClass): String

    /**
     * Redeclared from CommandSublayer with the same signature.
     */
    override suspend fun <TRequest : Any, TResponse> send(command: Command<TRequest, TResponse>): TResponse
}
