/*
 * Manages the connection to one connected service built by createRdcpService, using the backend
 * HTTP services. connect creates the service record by its backend name, then runs setup on the
 * returned id. disconnect downloads the service to learn its id, then deletes it. After each
 * successful call, a boolean under the service's local storage key records the outcome.
 * getConnectionState downloads the service afresh and maps its status and last run time to a
 * connector state.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDownloader
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceWrapper
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnectorConfiguration
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.ZonedDateTime
import retrofit2.HttpException

class RdcpServiceConnector internal constructor(
    private val connectedServicesHttpService: ConnectedServicesHttpService,
    private val coreSharedPreferences: SharedPreferences,
    private val connectedServiceDownloader: ConnectedServiceDownloader,
    private val httpService: ConnectedServicesHttpService,
    private val syncCoordinator: SyncCoordinator
) : ServiceConnector {

    /**
     * Assigned once in init from the lazily built service, so reading it there forces rdcpService
     * to be created during construction.
     */
    private val serviceType: ConnectedServiceType

    override fun getServiceType(): ConnectedServiceType = serviceType

    private val rdcpService: ConnectedService by lazy {
        createRdcpService()
    }

    init {
        serviceType = rdcpService.getServiceType()
    }

    /**
     * A null input returns null, which getConnectionState reports as never synced; otherwise the
     * seconds are placed in the current clock's zone, so 0 becomes the 1970 epoch instant seen in
     * that zone.
     */
    private fun epochSecondsToZonedDateTime(epochSeconds: Long?): ZonedDateTime? =
        epochSeconds?.let {
            Instant.ofEpochSecond(it)
                .atZone(CurrentTime.getClock().zone)
        }

    /**
     * Builds a fresh service definition on each call and returns the downloader's result, so id,
     * status and last run time come from that download rather than from rdcpService.
     */
    private suspend fun loadService(): ConnectedService {
        return connectedServiceDownloader.downloadService(createRdcpService())
    }

    override suspend fun connect(
        configuration: ServiceConnectorConfiguration?,
    ): Result<Unit> {
        // A failed id check or an unsuccessful setup response throws inside this block and is
        // returned as a failed Result instead of propagating.
        return runCatching {
            val service = ConnectedServiceDTO(
                serviceType.backendName,
            )
            val request = ConnectedServiceWrapper(service)
            val connected = connectedServicesHttpService.createConnectedService(request)
            val serviceId = checkNotNull(connected.value.id)

            val response = connectedServicesHttpService.setupConnectedService(serviceId)
            if (response.isSuccessful) {
                Unit
            } else {
                throw HttpException(response)
            }
        }.also { result ->
            if (result.isSuccess) {
                coreSharedPreferences.edit {
                    putBoolean(rdcpService.getLocalStorageKey(), true)
                }
            }
        }
    }

    override suspend fun disconnect(): Result<Unit> {
        return runCatching {
            val connectedService = loadService()
            // Without an id from the download, nothing is deleted and the call returns a failed
            // Result.
            val id = requireNotNull(connectedService.getServiceId())
            val response = httpService.deleteConnectedService(id)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }.also { result ->
            if (result.isSuccess) {
                coreSharedPreferences.edit {
                    putBoolean(rdcpService.getLocalStorageKey(), false)
                }
                // Runs only after a successful delete, once the flag has been cleared.
                syncCoordinator.sync(UserStoreSyncSubject::class.java)
            }
        }
    }

    override suspend fun getConnectionState(): ServiceConnector.State {
        val service = loadService()

        // Any status other than CONNECTED reports Disconnected, whatever the last run time.
        return if (service.getStatus() == ConnectedService.Status.CONNECTED) {
            val lastSynced = epochSecondsToZonedDateTime(service.getLastRunTime())
            ServiceConnector.State.Connected(
                if (lastSynced == null) {
                    ServiceConnector.State.SyncTime.Never
                } else {
                    ServiceConnector.State.SyncTime.Synced(lastSynced)
                },
            )
        } else {
            ServiceConnector.State.Disconnected
        }
    }
}
