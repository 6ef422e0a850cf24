package com.meldalio.logbook.common.connectedservice

import com.meldalio.android.domain.ConnectedServicesDTO
import com.meldalio.android.net.ConnectedServicesHttpService
import javax.inject.Inject

class ConnectedServiceDownloader @Inject constructor(
    private val httpService: ConnectedServicesHttpService,
) {

    /**
     * Returns the given service unchanged when the request fails or nothing active matches.
     * Otherwise the first matching entry wins.
     */
    suspend fun downloadService(
        connectedService: ConnectedService
    ): ConnectedService {
        // fall back to an empty response if the request fails
        val connectedServicesDTO = runCatching {
            httpService.getConnectedServices()
        }.getOrDefault(ConnectedServicesDTO())

        // only services that are neither DISABLED nor NOT_CONFIGURED count as matches
        val connectedServiceDTO = connectedServicesDTO.values.firstOrNull {
            // Matching is by the service type's backend name, not by id.
            it.type == connectedService.serviceType.backendName &&
                    it.status != "DISABLED" &&
                    it.status != "NOT_CONFIGURED"
        }
        return connectedServiceDTO?.let {
            connectedService.updateWithServerData(it)
        } ?: connectedService
    }
}
