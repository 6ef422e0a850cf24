/*
 * Supplies the backend's connected services, falling back to locally stored state when the device
 * is offline or the fetch fails. getAvailableServices checks connectivity, fetches DTOs, merges
 * them into the permitted services and records the active types for tracking. The permitted set is
 * rebuilt on every call. After each successful fetch a SharedPreferences boolean is written. The
 * offline path reads per-service booleans keyed by getLocalStorageKey.
 */
package com.meldalio.logbook.integration.connectionflow

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.ServiceConnectionFlowTrack
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.cancellation.CancellationException

internal class BackendConnectedServiceProvider(
    private val httpService: ConnectedServicesHttpService,
    private val sharedPreferences: SharedPreferences,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : ConnectedServiceProvider {

    override val serviceSource = ConnectedServiceSource.BACKEND

    /**
     * Recomputed on every read. A service is CONNECTED only when its source is BACKEND and its
     * stored boolean is true; a missing key reads false, so the service ends OFFLINE.
     */
    private val allOfflineServices: List<ConnectedService>
        get() {
            val services = getAllPermittedServices()
            services.forEach { it ->
                if (it.getSource() == ConnectedServiceSource.BACKEND && sharedPreferences.getBoolean(it.getLocalStorageKey(), false)) {
                    it.setStatus(ConnectedService.Status.CONNECTED)
                } else {
                    it.setStatus(ConnectedService.Status.OFFLINE)
                }
            }
            return services
        }

    /**
     * Empty unless RDCP_CONNECTION is enabled and isAccuChekAccountUser is false; then it holds
     * the single service from createRdcpService.
     */
    private fun getAllPermittedServices(): MutableList<ConnectedService> {

        return mutableListOf<ConnectedService>().apply {
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.RDCP_CONNECTION) &&
                !userSessionProvider.isAccuChekAccountUser
            ) {
                add(createRdcpService())
            }
        }
    }

    private fun mapDataTransferObjects(connectedServices: List<ConnectedServiceDTO>): List<ConnectedService> {
        val allPermittedServices = getAllPermittedServices()
        // Keyed by service type, so each type appears once; DTO type strings are matched through
        // backendNameOf.
        val availableServices = allPermittedServices.associateBy { it.getServiceType() }

        try {
            val connectableServices = connectedServices
                .filter {
                    // The enum check runs first, so unknown type strings are dropped before
                    // backendNameOf sees them. Example: an RDCP DTO with status "CONNECTED"
                    // passes, while one with "NOT_CONFIGURED" is dropped and the service keeps its
                    // initial status.
                    ConnectedServiceType.entries.any { type -> type.backendName == it.type } &&
                        availableServices.containsKey(ConnectedServiceType.backendNameOf(it.type)) &&
                        it.status != "DISABLED" && it.status != "NOT_CONFIGURED"
                }
            // Updates the service objects in place; if two DTOs map to one type, the later DTO's
            // values win.
            connectableServices.forEach { dto ->
                val service = availableServices[ConnectedServiceType.backendNameOf(dto.type)]
                    ?: error("Invalid Service")

                service.apply {
                    setLastRunTime(dto.lastRunTime)
                    setServiceId(dto.id)
                    setStatus(dto.mapStatus())
                }
            }

            // The stored flag is true only if a connectable RDCP DTO arrived. A failed request
            // never arrives here, so the stored flag keeps its last value.
            storeRDCPConnectionState(connectableServices.any {
                ConnectedServiceType.backendNameOf(it.type) == ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM
            })
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Here the flag is not written, and services updated before the throw keep their new
            // values.
            Log.logNonFatalCrash(illegalArgumentException)
        }

        // Returns every permitted service, whether or not a DTO matched it.
        return availableServices.values.toList()
    }

    /**
     * Example: lastRunError 3 gives AUTHENTICATION_FAILED, -1 gives SYNC_FAILED, and 0 or any
     * unlisted value gives CONNECTED.
     */
    private fun ConnectedServiceDTO.mapStatus(): ConnectedService.Status =
        when (lastRunError) {
            2,
            3,
            -> ConnectedService.Status.AUTHENTICATION_FAILED
            1,
            4,
            -1,
            -> ConnectedService.Status.SYNC_FAILED
            else -> ConnectedService.Status.CONNECTED
        }

    override suspend fun getAvailableServices(): List<ConnectedService> {
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            return allOfflineServices
        }
        // A failed request is handled like missing connectivity
        val services = mapDataTransferObjects(
            try {
                httpService.getConnectedServices().values
            } catch (cancellation: CancellationException) {
                // Rethrown before the generic catch, so a cancelled coroutine stops instead of
                // returning the offline list.
                throw cancellation
            } catch (exception: Exception) {
                Log.logNonFatalCrash(exception)
                // Returns from getAvailableServices itself, so a failed fetch skips mapping, the
                // flag write and tracking.
                return allOfflineServices
            }
        )
        trackConnectedServices(services)
        return services
    }

    private fun storeRDCPConnectionState(connected: Boolean) {
        sharedPreferences.edit {
            putBoolean("PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED", connected)
        }
    }

    private fun trackConnectedServices(services: List<ConnectedService>) {
        // Only NOT_CONFIGURED is excluded; the set holds each remaining type's string once.
        val activeConnectedServices = services
            .filter { it.getStatus() !in listOf(ConnectedService.Status.NOT_CONFIGURED) }
            .map { it.getServiceType().toString() }
            .toHashSet()

        ServiceConnectionFlowTrack.setActiveConnectedServices(activeConnectedServices)
    }
}
