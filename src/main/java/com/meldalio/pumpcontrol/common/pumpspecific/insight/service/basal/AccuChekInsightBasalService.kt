/*
 * Implements the pump's basal service on top of the connection manager. Profile reads come from
 * one shared flow that polls the pump every second while anyone collects it, and it is merged with
 * failures whenever the connection state is not CONNECTED. The active-profile flow is derived from
 * that shared flow. Activate, delete and save each map the profile id through idProvider, run the
 * pump call inside withLockedConfigWriteSession, and turn CommunicationException or PumpException
 * into a failed Result.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.entity.pump.PumpException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension.withLockedConfigWriteSession
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfile
import com.meldalio.pumpcontrol.common.service.basal.BasalRateProfileId
import com.meldalio.pumpcontrol.common.service.basal.BasalService
import com.meldalio.pumpcontrol.common.service.basal.InvalidBasalRateProfileNameException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

class AccuChekInsightBasalService(
    private val connectionManager: ConnectionManager,
    backgroundScope: CoroutineScope,
    private val idProvider: PumpIdProvider,
) : BasalService {

    companion object {
        /**
         * Reported as maxBasalRateProfileTimeSlots.
         */
        private const val DEFAULT_TIME_SLOT_SIZE = 24

        /**
         * Milliseconds, because delay takes milliseconds.
         */
        private const val REFRESH_INTERVAL = 1000L
    }

    /**
     * Counts UTF-8 bytes, not characters, so a name with one non-ASCII letter such as "Ä" counts
     * 2.
     */
    private val BasalRateProfile.profileNameLength: Int
        get() = profileName.value.toByteArray().size

    /**
     * A byte limit, checked against profileNameLength in saveBasalRateProfile.
     */
    override val maxBasalRateProfileNameLength: Int
        get() = 42

    override val maxBasalRateProfileTimeSlots: Int
        get() = DEFAULT_TIME_SLOT_SIZE

    /**
     * WhileSubscribed starts the polling on the first subscriber and cancels it after the last one
     * leaves. replay = 1 hands new subscribers the latest result at once. Comparing getOrNull
     * makes all failures equal, since each gives null, so consecutive failures collapse into one
     * emission even when their exceptions differ.
     */
    private val connectionAwareFlow: Flow<Result<List<BasalRateProfile>>> =
        merge(
            // Only a lost connection is reported from the state; the polling flow below delivers the profiles.
            connectionManager.state.mapNotNull { state ->
                when(state) {
                    // Emits nothing here, so after a reconnect the next value comes from the
                    // polling loop.
                    ConnectionState.CONNECTED -> null
                    else -> Result.failure<List<BasalRateProfile>>(NoConnectionException("Not Connected"))
                }
            },
            flow {
                // The lock is held for the whole polling lifetime; the finally block releases it
                // when the sharing coroutine is cancelled.
                val lock = connectionManager.createConnectionLock()
                try {
                    while (true) {
                        // Only CommunicationException becomes a failed Result; any other exception
                        // ends this flow for its collectors.
                        val result = try {
                            connectionManager.enqueueAndWait {
                                it.getBasalRateProfiles(idProvider)
                            }
                                .let {
                                    Result.success(it)
                                }
                        } catch (e: CommunicationException) {
                            Log.e("AccuChekInsightBasalService", "Could not fetch basal profiles", e)
                            Result.failure(e)
                        }
                        emit(result)

                        // The delay follows each fetch, so the one second is measured from the end
                        // of one fetch to the start of the next, not at a fixed rate.
                        delay(REFRESH_INTERVAL)
                    }
                } finally {
                    lock.release()
                }
            },
        )
            .distinctUntilChanged { a, b -> a.getOrNull() == b.getOrNull() }
            .conflate()
            .shareIn(scope = backgroundScope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * single throws when zero or several profiles are active. Result.map does not catch that
     * exception, so it reaches the collector instead of becoming a failure.
     */
    private val activeBasalRateProfile: Flow<Result<BasalRateProfile>> =
        connectionAwareFlow
            .map { result ->
                result.map { basalRateProfiles ->
                    basalRateProfiles.single { it.isActive }
                }
            }
            .distinctUntilChanged()

    override suspend fun activateBasalRateProfile(
        basalRateProfileId: BasalRateProfileId,
    ): Result<Unit> = try {
        // The lookup runs before the write session starts; exceptions of the two caught types that
        // it throws also become failures.
        val polygonBasalRateProfile = idProvider.getPolygonBasalRateProfileFor(basalRateProfileId)
        // The lambda's Result.success is what the function returns once the session completes.
        connectionManager.withLockedConfigWriteSession {
            it.activateBasalRateProfile(
                polygonBasalRateProfile,
            )
            Result.success(Unit)
        }
    } catch (e: CommunicationException) {
        // Exceptions of other types are not caught and propagate to the caller.
        Result.failure(e)
    } catch (e: PumpException) {
        Result.failure(e)
    }

    override suspend fun deleteBasalRateProfile(
        basalRateProfileId: BasalRateProfileId,
    ): Result<Unit> = try {
        val polygonBasalRateProfile = idProvider.getPolygonBasalRateProfileFor(basalRateProfileId)
        connectionManager.withLockedConfigWriteSession {
            it.clearBasalRateProfile(
                polygonBasalRateProfile,
            )
            Result.success(Unit)
        }
    } catch (e: CommunicationException) {
        Result.failure(e)
    } catch (e: PumpException) {
        Result.failure(e)
    }

    /**
     * Returns the same shared instance to every caller, so all observers share one polling loop.
     */
    override fun getActiveBasalRateProfile(): Flow<Result<BasalRateProfile>> = activeBasalRateProfile

    override fun getBasalRateProfiles(): Flow<Result<List<BasalRateProfile>>> = connectionAwareFlow

    override suspend fun saveBasalRateProfile(
        basalRateProfile: BasalRateProfile,
    ): Result<Unit> {
        // Runs before any pump communication, so a 43-byte name fails without touching the
        // connection.
        if (basalRateProfile.profileNameLength > maxBasalRateProfileNameLength) {
            return Result.failure(
                InvalidBasalRateProfileNameException(
                    "BasalRateProfileName `${basalRateProfile.profileName}` too long, doesn't fit into required length."
                )
            )
        }

        return try {
            val polygonBasalRateProfile = idProvider.getPolygonBasalRateProfileFor(basalRateProfile.profileId)
            connectionManager.withLockedConfigWriteSession {
                it.saveBasalRateProfile(
                    polygonBasalRateProfile,
                    basalRateProfile,
                )
                Result.success(Unit)
            }
        } catch (e: CommunicationException) {
            Result.failure(e)
        } catch (e: PumpException) {
            Result.failure(e)
        }
    }
}
