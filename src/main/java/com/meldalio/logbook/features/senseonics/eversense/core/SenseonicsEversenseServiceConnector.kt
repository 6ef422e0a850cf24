/*
 * Connects and disconnects the user's Senseonics Eversense service and reports whether it is
 * connected and when it last synced. connect creates a backend service record, then asks the
 * authenticator on the UI dispatcher to authorize it by the returned id. Only after both succeed
 * does it set the CGM sensor and a boolean flag in core preferences. disconnect deletes the record
 * by the downloaded service id and then clears the flag and the sensor. Every error is returned as
 * Result.Failure, not thrown, and getConnectionState and disconnect both re-download the service
 * state through loadService.
 */
package com.meldalio.logbook.features.senseonics.eversense.core

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.android.domain.ConnectedServiceDTO
import com.meldalio.android.domain.wrapper.ConnectedServiceWrapper
import com.meldalio.android.net.ConnectedServicesHttpService
import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.connectedservice.Authenticator
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceDownloader
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectionResult
import com.meldalio.logbook.common.connectedservice.GenericServiceException
import com.meldalio.logbook.common.connectedservice.ServiceConnector
import com.meldalio.logbook.common.connectedservice.ServiceConnectorConfiguration
import com.meldalio.logbook.common.connectedservice.ServiceId
import com.meldalio.logbook.common.connectedservice.WrongCredentialsException
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.features.senseonics.eversense.configuration.createSenseonicsEversenseService
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException

class SenseonicsEversenseServiceConnector @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val connectedServicesHttpService: ConnectedServicesHttpService,
    @Named("Core") private val coreSharedPreferences: SharedPreferences,
    private val connectedServiceDownloader: ConnectedServiceDownloader,
    internal val authenticator: Authenticator,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
) : ServiceConnector {

    /**
     * Built at most once, but serviceType below reads it while the connector is constructed, so
     * creation happens right away.
     */
    private val senseonicsEversenseService by lazy {
        createSenseonicsEversenseService()
    }

    override val serviceType = senseonicsEversenseService.serviceType

    override suspend fun getConnectionState(): ServiceConnector.State {
        val service = loadService()
        return if (service.status == ConnectedService.Status.CONNECTED) {
            // lastRunTime is given in seconds
            val lastRunTime = service.lastRunTime?.let { Duration.ofSeconds(it).toMillis() }
            ServiceConnector.State.Connected(
                lastRunTime.toZonedDateTime().let {
                    if (it != null) {
                        ServiceConnector.State.SyncTime.Synced(it)
                    } else {
                        ServiceConnector.State.SyncTime.Never
                    }
                },
            )
        } else {
            ServiceConnector.State.Disconnected
        }
    }

    /**
     * Reads epoch millis in the zone of CurrentTime.clock, so tests that replace that clock
     * control the displayed zone.
     */
    private fun Long?.toZonedDateTime(): ZonedDateTime? =
        this?.let { Instant.ofEpochMilli(it).atZone(CurrentTime.clock.zone) }

    override suspend fun connect(config: ServiceConnectorConfiguration): Result<ServiceId> =
        withContext(dispatcherProvider.io) {
            val connectResult: Result<ServiceId> = try {
                // The DTO carries only the backend name of the service type, and the backend
                // returns the id used for authentication.
                val connectedService = ConnectedServiceDTO().apply {
                    type = ConnectedServiceType.SENSEONICS_EVERSENSE.backendName
                }

                val serviceId = connectedServicesHttpService
                    .createConnectedService(ConnectedServiceWrapper(connectedService))
                    .connectedService.id

                // Authentication runs on the UI dispatcher. CANCELLED and FAILURE throw, and the
                // catch below turns them into Result.Failure.
                val id = withContext(dispatcherProvider.ui) {
                    when (authenticator.authenticate(serviceId)) {
                        ConnectionResult.SUCCESS -> ServiceId(serviceId)
                        ConnectionResult.CANCELLED -> throw WrongCredentialsException()
                        ConnectionResult.FAILURE -> throw GenericServiceException()
                    }
                }
                Result.Success(id)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            // Local state changes only after both the backend record and the authentication
            // succeed, so a failed connect leaves the sensor and flag untouched.
            if (connectResult.successful) {
                userTherapyDeviceStore.setCgmSensor(SettingsGlucoseSensor.SENSEONICS_EVERSENSE)
                coreSharedPreferences.edit {
                    putBoolean(senseonicsEversenseService.localStorageKey, true)
                }
            }
            connectResult
        }

    override suspend fun disconnect(): Result<Unit> =
        withContext(dispatcherProvider.io) {
            val disconnectResult: Result<Unit> = try {
                // A service without an id fails requireNotNull, which the catch below turns into a
                // Failure with local state kept.
                val serviceId = requireNotNull(loadService().serviceId)
                val response = connectedServicesHttpService.deleteConnectedService(serviceId)
                // A non-2xx delete is raised as HttpException, so local state is cleared only when
                // the backend confirms removal.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                Result.Success(Unit)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
            // Clears in the reverse order of connect: flag first, then the CGM sensor is reset to
            // null.
            if (disconnectResult.successful) {
                coreSharedPreferences.edit {
                    putBoolean(senseonicsEversenseService.localStorageKey, false)
                }
                userTherapyDeviceStore.setCgmSensor(null)
            }
            disconnectResult
        }

    /**
     * Each call builds a new service description and downloads its current state, so results
     * reflect the backend at call time.
     */
    private suspend fun loadService(): ConnectedService {
        return connectedServiceDownloader.downloadService(
            createSenseonicsEversenseService(),
        )
    }
}
