/*
 * Connects, disconnects and reports the state of the diabetes care platform link through the
 * backend connected-services API. The state is read by downloading the service record. Connecting
 * creates a service and then sets it up. Disconnecting deletes the service found by that download.
 * A boolean in the core preferences, under the service's storage key, records the last successful
 * connect or disconnect. It is written only after the remote calls succeed, and a successful
 * disconnect also starts a user store sync.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.connect

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceWrapper
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector.State
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration
import com.meldalio.logbook.common.connectedservice.connection.ServiceId
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.features.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException

class RdcpServiceConnector @Inject constructor(
    private val connectedServicesHttpService: ConnectedServicesHttpService,
    @param:Named("Core") private val coreSharedPreferences: SharedPreferences,
    private val connectedServiceDownloader: ConnectedServiceDownloader,
    private val httpService: ConnectedServicesHttpService,
    private val syncCoordinator: SyncCoordinator,
) : ServiceConnector {
    /**
     * Initialized during construction, because serviceType below reads it straight away.
     */
    private val rdcpService by lazy { createRdcpService() }

    override val serviceType: ConnectedServiceType = rdcpService.serviceType

    override suspend fun getConnectionState(): State {
        val existingService = loadService()

        // Any status other than CONNECTED is reported as Disconnected, whatever its sync time.
        return if (existingService.status == ConnectedService.Status.CONNECTED) {
            // A null lastRunTime gives Never. Otherwise the epoch seconds become a local
            // date-time, so 0 with a UTC clock zone gives 1970-01-01T00:00Z.
            val sync = epochSecondsToZonedDateTime(existingService.lastRunTime)?.let { State.SyncTime.Synced(it) } ?: State.SyncTime.Never
            State.Connected(sync)
        } else {
            State.Disconnected
        }
    }

    override suspend fun connect(config: ServiceConnectorConfiguration): Result<ServiceId> {
        return runCatching {
           // The request body carries only the backend name of this service type.
           val apiService = ConnectedServiceWrapper(ConnectedServiceDTO(serviceType.backendName))
            // A null id throws IllegalStateException, which runCatching turns into a failed
            // Result, so setup is never called.
            val serviceId = checkNotNull(
                connectedServicesHttpService.createConnectedService(apiService).value.id
            )

            // A non-successful response is thrown as HttpException, so the result fails and the
            // preference flag keeps its old value.
            val response = connectedServicesHttpService.setupConnectedService(serviceId)

            if (response.isSuccessful) {
                ServiceId(serviceId)
            } else {
                throw HttpException(response)
            }
        }.also { result ->
            if (result.isSuccess) {
                // Written only on success. A failure leaves the previous flag untouched.
                coreSharedPreferences.edit {
                    putBoolean(rdcpService.localStorageKey, true)
                }
            }
        }
    }

    override suspend fun disconnect(): Result<Unit> {
        return runCatching {
            val service = loadService()
            // A downloaded service without an id fails with IllegalArgumentException before any
            // delete request is sent.
            val serviceId = requireNotNull(service.serviceId)
            val responseBody = httpService.deleteConnectedService(serviceId)

            if (responseBody.isSuccessful) {
                Unit
            } else {
                throw HttpException(responseBody)
            }
        }.also { result ->
            if (result.isSuccess) {
                coreSharedPreferences.edit {
                    putBoolean(rdcpService.localStorageKey, false)
                }
                // Runs after the flag is cleared, and only when the delete succeeded.
                syncCoordinator.sync(UserStoreSyncSubject::class.java)
            }
        }
    }

    private suspend fun loadService(): ConnectedService {
        // Each call builds a new descriptor with createRdcpService rather than reusing
        // rdcpService.
        return connectedServiceDownloader.downloadService(createRdcpService())
    }

    private fun epochSecondsToZonedDateTime(epochSecond: Long?): ZonedDateTime? {
        // The zone comes from the clock that CurrentTime provides, so the result follows whatever
        // clock is set there.
        return epochSecond?.let { Instant.ofEpochSecond(it).atZone(CurrentTime.getClock().zone) }
    }
}
