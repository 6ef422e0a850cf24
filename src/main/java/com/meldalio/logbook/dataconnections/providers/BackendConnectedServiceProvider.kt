/*
 * Builds the list of backend connected services and keeps their statuses, a stored RDCP flag and a
 * tracking set up to date. When the device is online, getAvailableServices fetches service DTOs,
 * maps them onto the permitted services, may trigger a sensor-measurement sync, stores the RDCP
 * flag and records the active service types. When the device is offline, or the request fails, the
 * permitted services get a status read from SharedPreferences instead, and tracking is left
 * untouched. The permitted list is rebuilt on every call, so statuses are set on new results each
 * time.
 */
package com.meldalio.logbook.dataconnections.providers

import android.content.SharedPreferences
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedService.Status.AUTHENTICATION_FAILED
import com.meldalio.logbook.common.connectedservice.ConnectedService.Status.CONNECTED
import com.meldalio.logbook.common.connectedservice.ConnectedService.Status.NOT_CONFIGURED
import com.meldalio.logbook.common.connectedservice.ConnectedService.Status.OFFLINE
import com.meldalio.logbook.common.connectedservice.ConnectedService.Status.SYNC_FAILED
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType.Companion.backendNameOf
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.ServiceConnectionFlowTrack
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.cancellation.CancellationException

class BackendConnectedServiceProvider(
    private val httpService: ConnectedServicesHttpService,
    private val syncCoordinator: SyncCoordinator,
    private val sharedPreferences: SharedPreferences,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val sensorMeasurementSyncStore: SensorMeasurementSyncStore,
    private val userSessionProvider: UserSessionProvider
) : ConnectedServiceProvider {

    override val serviceSource: ConnectedServiceSource = ConnectedServiceSource.BACKEND

    override suspend fun getAvailableServices(): List<ConnectedService> {
        // Reads the connectivity value once, at call time; a change during the request is not seen
        // here.
        return if (connectivityStateProvider.connectivityState.value.isConnected()) {
            // A failed request is handled like missing connectivity, so the stored RDCP flag keeps
            // its last value.
            try {
                httpService.getConnectedServices().values
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not swallow coroutine
                // cancellation.
                throw cancellation
            } catch (exception: Exception) {
                Log.logNonFatalCrash(exception)
                // Returns from the whole function, so neither mapping nor trackConnectedServices
                // runs after a failed request.
                return getAllOfflineServices()
            }
                .mapDataTransferObjects()
                .also { services ->
                    trackConnectedServices(services)
                }
        } else {
            getAllOfflineServices()
        }
    }

    private fun getAllPermittedServices(): List<ConnectedService> {
        return buildList<ConnectedService> {
            // If the feature is off or the account check is true, the list is empty and every
            // result path returns an empty list.
            if (
                enabledFeatureProvider.isFeatureEnabled(EnabledFeature.RDCP_CONNECTION) &&
                !userSessionProvider.isAccuChekAccountUser()
            ) {
                // Calls createRdcpService again on each call to this function; the statuses are
                // then set on the objects it returns.
                add(createRdcpService())
            }
        }
    }

    private fun getAllOfflineServices(): List<ConnectedService> {
        // onEach sets each status in place and returns the same list.
        return getAllPermittedServices().onEach { service ->
            if (
                (service.source == ConnectedServiceSource.BACKEND) &&
                sharedPreferences.getBoolean(service.localStorageKey, false)
            ) {
                service.status = CONNECTED
            } else {
                service.status = OFFLINE
            }
        }
    }

    private fun List<ConnectedServiceDTO>.mapDataTransferObjects(): List<ConnectedService> {
        // Keyed by serviceType so each DTO can find its service; a permitted service that matches
        // no DTO keeps the status it was created with.
        val connectedServices: MutableMap<ConnectedServiceType, ConnectedService> =
            getAllPermittedServices().associateBy { it.serviceType }.toMutableMap()

        try {
            // Keeps a DTO only if its type string matches a known backend name, maps to a
            // permitted service, and has neither disabled status.
            val activeServices = filter { connectedServiceDTO ->
                ConnectedServiceType.entries.any { it.backendName == connectedServiceDTO.type } &&
                    connectedServices.containsKey(backendNameOf(connectedServiceDTO.type)) &&
                    connectedServiceDTO.status != "DISABLED" &&
                    connectedServiceDTO.status != "NOT_CONFIGURED"
            }
            activeServices.forEach { connectedServiceDTO ->
                connectedServices[backendNameOf(connectedServiceDTO.type)]?.let { service ->
                    service.lastRunTime = connectedServiceDTO.lastRunTime
                    service.serviceId = connectedServiceDTO.id
                    service.status = connectedServiceDTO.mapStatus()
                } ?: run {
                    throw IllegalStateException("Invalid Service")
                }
            }

            // May be null; that null is passed on and makes syncSensorMeasurements always sync.
            val clientLastSyncTime = sensorMeasurementSyncStore.getLastSyncTime()

            syncSensorMeasurements(
                lastClientSyncTime = clientLastSyncTime?.epochSecond,
                services = activeServices
            )
            // Written on every successful mapping, so false overwrites an earlier true when no
            // RDCP DTO is active.
            storeRDCPConnectionState(connected = activeServices.any {
                backendNameOf(it.type) == ROCHEDIABETES_CARE_PLATFORM
            })
        } catch (e: IllegalArgumentException) {
            Log.logNonFatalCrash(e)
        }
        return connectedServices.values.toList()
    }

    /**
     * For example, lastRunError 2 gives AUTHENTICATION_FAILED, 4 gives SYNC_FAILED, and null or 7
     * gives CONNECTED.
     */
    private fun ConnectedServiceDTO.mapStatus(): ConnectedService.Status = when (lastRunError) {
        1, 4, -1 -> SYNC_FAILED
        2, 3 -> AUTHENTICATION_FAILED
        // no error recorded or an unknown error code
        else -> CONNECTED
    }

    private fun storeRDCPConnectionState(connected: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new value.
        sharedPreferences.edit()
            .putBoolean("PREF_ROCHE_DIABETES_CARE_PLATFORM_CONNECTED", connected)
            .apply()
    }

    private fun syncSensorMeasurements(
        lastClientSyncTime: Long?,
        services: List<ConnectedServiceDTO>
    ) {
        // Keeps only DTOs that have a last run time, so the !! below never sees null.
        val hasNeverRunServices =
            services.filter { it.lastRunTime != null }

        // For example, a client time of 1000 and a service run at 1200 trigger a sync, while a run
        // at 900 does not.
        if (hasNeverRunServices.any {
                lastClientSyncTime == null || it.lastRunTime!! > lastClientSyncTime
            }
        ) {
            val subject = SensorMeasurementSyncSubject::class.java
            // Issues one sync request, however many services qualify.
            syncCoordinator.sync(subject)
        }
    }

    private fun trackConnectedServices(services: List<ConnectedService>) {
        // Drops only NOT_CONFIGURED services; the types are turned into strings and collected into
        // a set, so duplicate types count once.
        services
            .filter { it.status !in setOf(NOT_CONFIGURED) }
            .map { it.serviceType.toString() }
            .toHashSet()
            .let {
                ServiceConnectionFlowTrack.setActiveConnectedServices(it)
            }
    }
}
