/*
 * Supplies the backend's connected services to the logbook and connects or disconnects them
 * through HTTP calls. The static list from BackendConnectedServiceFactory decides which services
 * can appear at all. When online, the server's DTOs fill in status, id and last run time on those
 * entries, and a sensor measurement sync is triggered if any service ran after the last client
 * sync. When offline, the same list is returned marked OFFLINE. Connecting creates the service on
 * the server first and then hands its new id to the Authenticator.
 */
package com.meldalio.logbook.dataimport.connectedservices.backend

import android.content.SharedPreferences

import com.meldalio.android.domain.ConnectedServiceDTO
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.wrapper.ConnectedServiceWrapper
import com.meldalio.android.net.ConnectedServicesHttpService
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.SensorMeasurementSyncSubject
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.MLog
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceProvider
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceSource
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceType
import com.meldalio.logbook.dataimport.connectedservices.ConnectionResult
import com.meldalio.logbook.dataimport.connectedservices.providers.Authenticator

import retrofit2.adapter.rxjava.HttpException

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BackendConnectedServiceProvider(
        private val authenticator: Authenticator,
        private val httpService: ConnectedServicesHttpService,
        userSettings: UserSettings,
        private val syncCoordinator: SyncCoordinator,
        private val sharedPreferences: SharedPreferences,
        private val connectivityUtil: ConnectivityUtil
) : ConnectedServiceProvider {

    private val serviceFactory: BackendConnectedServiceFactory = BackendConnectedServiceFactory(userSettings)

    /**
     * A getter, so each read builds a new Observable. Because observeOn comes before map, the
     * mapping runs on the main thread, and so do its preferences read and sync trigger. Offline,
     * no request is made.
     */
    override val availableServices: Observable<List<ConnectedService>>
        get() = if (connectivityUtil.isConnectedToNetwork) {
            httpService.getConnectedServices()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { r -> mapDataTransferObjects(r.values) }
        } else {
            offlineServices
        }

    private fun mapDataTransferObjects(connectedServices: List<ConnectedServiceDTO>): List<ConnectedService> {
        val staticServices = serviceFactory.getAll()
        // Keyed by service type, so every server DTO can be matched to the one static entry it
        // updates.
        val typesToServicesMap = staticServices.associateBy({ it.serviceType }, { it })
        try {
            // A DTO whose type backendNameOf does not recognise is skipped, and the other
            // services are still mapped.
            val configuredServices = connectedServices
                    .filter { s -> typeOf(s)?.let { typesToServicesMap.containsKey(it) } == true && s.status != "DISABLED" && s.status != "NOT_CONFIGURED" }

            // The filter above guarantees that backendNameOf succeeds and that the map holds the
            // type, which is why the lookup and the !! below cannot hit a missing entry.
            configuredServices.forEach { s ->
                val service = typesToServicesMap[ConnectedServiceType.backendNameOf(s.type)]
                service!!.lastRunTime = s.lastRunTime
                service.serviceId = s.id
                service.status = mapStatus(s)
            }
            // A stored value of 0, which is also the default, means any service with a positive
            // last run time counts as newer.
            val lastClientSyncTime = sharedPreferences.getLong("PREF_SENSORMEASUREMENTS_LAST_SYNC", 0)
            syncSensorMeasurements(lastClientSyncTime, configuredServices)
        } catch (ex: IllegalArgumentException) {
            MLog.e(TAG, "Could not find a ConnectedServiceType for any of the received ConnectedServiceDTO from the server.", ex)
        }

        // All factory services are returned, including ones the server did not report or that were
        // filtered out. This method does not change those entries.
        return typesToServicesMap.values.toList()
    }

    /**
     * Turns an unknown backend type name into null instead of an exception, so the filter can drop
     * just that DTO.
     */
    private fun typeOf(dto: ConnectedServiceDTO): ConnectedServiceType? =
            try {
                ConnectedServiceType.backendNameOf(dto.type)
            } catch (ex: IllegalArgumentException) {
                MLog.e(TAG, "Could not find a ConnectedServiceType for a received ConnectedServiceDTO.", ex)
                null
            }

    /**
     * lastRunError 2 or 3 maps to AUTHENTICATION_FAILED, and 1, 4 or -1 maps to SYNC_FAILED. Any
     * other value, for example 0, maps to CONNECTED.
     */
    private fun mapStatus(dto: ConnectedServiceDTO): ConnectedService.Status =
            when (dto.lastRunError) {
                2, 3 ->
                    ConnectedService.Status.AUTHENTICATION_FAILED
                1, 4, -1 ->
                    ConnectedService.Status.SYNC_FAILED
                else -> ConnectedService.Status.CONNECTED
            }

    private fun syncSensorMeasurements(lastClientSyncTime: Long?, services: List<ConnectedServiceDTO>) {
        // Services without a lastRunTime are ignored. With a last sync time of 1000, a service
        // that ran at 1500 triggers the sync and one at 900 does not. At most one sync is
        // requested per call.
        val hasNewerMeasurements = services
                .filter { it.lastRunTime != null }
                .any { s -> if (lastClientSyncTime != null) s.lastRunTime!! > lastClientSyncTime else true }

        if (hasNewerMeasurements) syncCoordinator.sync<SensorMeasurementSyncSubject>(SensorMeasurementSyncSubject::class.java)
    }

    /**
     * Emits a single list of all enabled services, each set to OFFLINE.
     */
    private val offlineServices: Observable<List<ConnectedService>>
        get() = Observable
                .from(serviceFactory.getAll())
                .doOnNext { l -> l.status = ConnectedService.Status.OFFLINE }
                .toList()

    override fun connectService(serviceType: ConnectedServiceType): Observable<ConnectionResult> {
        // Only the type is set on the DTO; the server assigns the id.
        val dto = ConnectedServiceDTO()
        dto.type = serviceType.backendName
        // The authenticator's result for the new service id becomes this call's ConnectionResult,
        // so the result covers both the create request and the authentication.
        return httpService.createConnectedService(ConnectedServiceWrapper(dto))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap({ r -> authenticator.authenticate(r.connectedService.id) })
    }

    override fun disconnectService(serviceId: String): Observable<Unit> {
        return httpService.deleteConnectedService(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { r ->
                    if (r.code() != 204) {
                        throw HttpException(r)
                    }
                }
    }

    override fun serviceSource(): ConnectedServiceSource {
        return ConnectedServiceSource.BACKEND
    }

    companion object {
        internal val TAG = BackendConnectedServiceProvider::class.java.simpleName
    }
}
