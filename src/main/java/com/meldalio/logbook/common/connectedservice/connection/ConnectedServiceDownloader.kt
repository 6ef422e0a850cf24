/*
 * Refreshes a local ConnectedService from the backend. downloadService fetches every connected
 * service and picks the first record whose type matches the service's backendName and whose status
 * is neither disabled nor not configured. It then copies that record's run time, id and a status
 * derived from its error code onto the local object.
 */
package com.meldalio.logbook.common.connectedservice.connection

import com.meldalio.logbook.common.connectedservice.ConnectedService

internal class ConnectedServiceDownloader(
    private val httpService: ConnectedServicesHttpService,
) {

    /**
     * Mutates and returns the same receiver. A lastRunError of 2 or 3 maps to
     * AUTHENTICATION_FAILED, and 1, 4 or -1 maps to SYNC_FAILED. Anything else, null included,
     * maps to CONNECTED.
     */
    private fun ConnectedService.updateWithServerData(connectedService: ConnectedServiceDTO): ConnectedService = apply {
        setLastRunTime(connectedService.lastRunTime)
        setServiceId(connectedService.id)
        setStatus(
            when (connectedService.lastRunError) {
                ConnectedServiceDTO.ERROR_AUTHENTICATION, ConnectedServiceDTO.ERROR_CONFIGURATION ->
                    ConnectedService.Status.AUTHENTICATION_FAILED
                ConnectedServiceDTO.ERROR_CONNECTION, ConnectedServiceDTO.ERROR_INTERNAL, ConnectedServiceDTO.ERROR_UNKNOWN ->
                    ConnectedService.Status.SYNC_FAILED
                else -> ConnectedService.Status.CONNECTED
            })
    }

    suspend fun downloadService(service: ConnectedService): ConnectedService {
        // If the request throws, the service is returned unchanged.
        val values = runCatching { httpService.getConnectedServices().values }
            .getOrNull() ?: return service

        return values.firstOrNull { connectedService ->
            connectedService.type == service.getServiceType().backendName &&
                connectedService.status != ConnectedServiceDTO.STATUS_DISABLED &&
                connectedService.status != ConnectedServiceDTO.STATUS_NOT_CONFIGURED
        }?.let { service.updateWithServerData(it) } ?: service
    }
}
