/*
 * Holds the editable parameters for a simulated glucose feed and connects or disconnects that feed
 * through the connector. Screen actions go into a reducer store. Parameter actions only copy
 * values into State. Connect and Disconnect first check live connectivity, then run a keyed effect
 * whose suspend call returns a result action. The result reducers update the connection flags and
 * send a one-shot ExternalEffect to the screen. A successful connect saves the parameters as JSON
 * in SharedPreferences, and the next instance of this view model reads them back as its initial
 * State.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.connection.CgmSimulatorSetupConfig
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncStore
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log
import java.time.Duration
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.cancellation.CancellationException

class CgmSimulatorConnectViewModel @Inject constructor(
    private val connector: CgmSimulatorConnector,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val sensorMeasurementSyncStore: SensorMeasurementSyncStore,
    private val syncCoordinator: SyncCoordinator,
    @Named("Core") private val sharedPreferences: SharedPreferences,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    CgmSimulatorConnectViewModel.Action,
    CgmSimulatorConnectViewModel.State,
    CgmSimulatorConnectViewModel.ExternalEffect,
    > {

    /**
     * Defaults apply only when no saved config exists. The two gap-time fields are always written
     * together, by the GapTimeSelected reducer and by toState, so the text and the minute count
     * stay in agreement.
     */
    data class State(
        val minCgm: Int = 40,
        val maxCgm: Int = 250,
        val timeBetweenValues: Int = 5,
        val gmtOffset: Int = 2,
        val dataGaps: Boolean = false,
        val isConnected: Boolean = false,
        val gapTimeFormatted: String = "00:00",
        val gapTimeMinutesFromMidnight: Int = 0,
        val connectedServiceId: String? = null,
    )

    sealed interface Action {
        data class MinCgmUpdated(val minCgm: Int) : Action
        data class MaxCgmUpdated(val maxCgm: Int) : Action
        data class TimeBetweenValuesUpdated(val timeBetween: Int) : Action
        data class GmtOffsetUpdated(val gmtOffset: Int) : Action
        data class DataGapsUpdated(val dataGaps: Boolean) : Action
        data object Connect : Action
        /**
         * Produced by connectService inside the connect effect and dispatched back into the store,
         * not sent by the screen.
         */
        sealed interface ConnectResult : Action {
            data class Success(val serviceId: String) : ConnectResult
            data object Error : ConnectResult
        }

        /**
         * A null id means no service is attached, so the reducer sets isConnected to false.
         */
        data class SetupConnectedService(val connectedServiceId: String?) : Action

        data object Disconnect : Action
        sealed interface DisconnectResult : Action {
            data object Success : DisconnectResult
            data object Error : DisconnectResult
        }

        /**
         * Converted to a minute count from midnight and to "HH:mm" text. Neither value is clamped.
         */
        data class GapTimeSelected(
            val hours: Int,
            val minutes: Int,
        ) : Action
    }

    /**
     * One-shot signals for the screen, separate from State, so that a message is not replayed when
     * State is observed again.
     */
    enum class ExternalEffect {
        CONNECTION_SUCCESS,
        DISCONNECT_SUCCESS,
        ERROR,
        USER_OFFLINE,
    }

    /**
     * A restored State always starts with isConnected false and connectedServiceId null, because
     * toState sets neither field. SetupConnectedService is what attaches a service id.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            loadConfig()?.toState() ?: State(),
        ).apply {
            // Effects started by singleEffect run in this scope, so they stop when the view
            // model's scope ends.
            effectScope(viewModelScope)

            reducerFor<Action.MinCgmUpdated> {
                previousState.copy(minCgm = action.minCgm)
            }

            reducerFor<Action.MaxCgmUpdated> {
                previousState.copy(maxCgm = action.maxCgm)
            }

            reducerFor<Action.TimeBetweenValuesUpdated> {
                previousState.copy(timeBetweenValues = action.timeBetween)
            }

            reducerFor<Action.GmtOffsetUpdated> {
                previousState.copy(gmtOffset = action.gmtOffset)
            }

            reducerFor<Action.DataGapsUpdated> {
                previousState.copy(dataGaps = action.dataGaps)
            }

            reducerFor<Action.SetupConnectedService> {
                previousState.copy(
                    isConnected = action.connectedServiceId != null,
                    connectedServiceId = action.connectedServiceId,
                )
            }

            // For example, hours 13 and minutes 5 give 785 minutes, which becomes "13:05". Hours
            // 25 and minutes 0 give 1500 minutes, which becomes "25:00".
            reducerFor<Action.GapTimeSelected> {
                val gapTime = toDuration(action.hours, action.minutes)
                val gapTimeMinutes = gapTime.toMinutes().toInt()
                val gapTimeFormatted = formattedGapTime(
                    gapTimeMinutesFromMidnight = gapTimeMinutes,
                )
                previousState.copy(
                    gapTimeFormatted = gapTimeFormatted,
                    gapTimeMinutesFromMidnight = gapTimeMinutes
                )
            }

            // Connectivity is read once, when the action arrives. The config is taken from
            // previousState before the effect starts, so edits made while the request runs do not
            // change it. State is returned unchanged either way, and only the result action
            // changes isConnected.
            reducerFor<Action.Connect> {
                when {
                    connectivityStateProvider.connectivityState.value.isConnected -> {
                        val config = previousState.toCgmSimulatorSetupConfig()
                        singleEffect(CONNECT_EFFECT) {
                            dispatch(connectService(config))
                        }
                    }
                    else -> externalEffect(ExternalEffect.USER_OFFLINE)
                }
                previousState
            }

            // When the device is online but connectedServiceId is null, the let block is skipped.
            // No effect runs and no ExternalEffect is sent.
            reducerFor<Action.Disconnect> {
                when {
                    connectivityStateProvider.connectivityState.value.isConnected -> previousState.connectedServiceId?.let {
                        singleEffect(DISCONNECT_EFFECT) {
                            dispatch(disconnectService(it))
                        }
                    }
                    else -> externalEffect(ExternalEffect.USER_OFFLINE)
                }
                previousState
            }

            // Success clears only isConnected. connectedServiceId keeps the old id, so a later
            // Disconnect would target the same service again.
            reducerFor<Action.DisconnectResult> {
                when (action) {
                    is Action.DisconnectResult.Success -> {
                        externalEffect(ExternalEffect.DISCONNECT_SUCCESS)
                        previousState.copy(isConnected = false)
                    }
                    is Action.DisconnectResult.Error -> {
                        externalEffect(ExternalEffect.ERROR)
                        previousState
                    }
                }
            }

            // Success sets both the flag and the id from the connector's result, replacing any
            // earlier id.
            reducerFor<Action.ConnectResult> {
                when (val result = action) {
                    is Action.ConnectResult.Success -> {
                        externalEffect(ExternalEffect.CONNECTION_SUCCESS)
                        previousState.copy(isConnected = true, connectedServiceId = result.serviceId)
                    }
                    is Action.ConnectResult.Error -> {
                        externalEffect(ExternalEffect.ERROR)
                        previousState
                    }
                }
            }
        }.build()

    /**
     * The steps run in order and only after the connector returns: set the connected flag, save
     * the config, reset sync state, then request a sync of sensor measurements. If any later step
     * throws, the result is Error even though the connector call already succeeded.
     * CancellationException is rethrown so that cancelling the effect still propagates.
     * NoConnectivityException is treated as an expected failure and is not logged.
     */
    private suspend fun connectService(config: CgmSimulatorSetupConfig): Action.ConnectResult = try {
            val serviceId = connector.connectService(config)
            sharedPreferences.edit {
                putBoolean("PREF_CGM_SIMULATOR_CONNECTED", true)
            }
            saveConfig(config)
            sensorMeasurementSyncStore.resetSync()
            syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)
            Action.ConnectResult.Success(serviceId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e !is NoConnectivityException) {
                Log.logNonFatalCrash(e)
            }
            Action.ConnectResult.Error
        }

    /**
     * The saved config is left in place, so the same parameters are restored after disconnecting.
     * Failures are handled the same way as in connectService.
     */
    private suspend fun disconnectService(serviceId: String): Action.DisconnectResult = try {
            connector.disconnectService(serviceId)
            sharedPreferences.edit {
                putBoolean("PREF_CGM_SIMULATOR_CONNECTED", false)
            }
            Action.DisconnectResult.Success
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e !is NoConnectivityException) {
                Log.logNonFatalCrash(e)
            }
            Action.DisconnectResult.Error
        }

    /**
     * Jackson serializes the config's properties to JSON. loadConfig reads this key back when the
     * store is created.
     */
    private fun saveConfig(config: CgmSimulatorSetupConfig) {
        val configString = ObjectMapper().writeValueAsString(config)
        sharedPreferences.edit {
            putString("PREF_CGM_SIMULATOR_CONFIG", configString)
        }
    }

    /**
     * Hours are not wrapped at 24. For example, 785 minutes gives 13 hours and then 5 remaining
     * minutes, and both are zero-padded to two digits.
     */
    private fun formattedGapTime(gapTimeMinutesFromMidnight: Int): String {
        val gapTime = Duration.ofMinutes(gapTimeMinutesFromMidnight.toLong())
        val hours = gapTime.toHours()
        val minutes = gapTime.minusHours(hours).toMinutes()
        val hoursString = hours.toString().padStart(2, '0')
        val minutesString = minutes.toString().padStart(2, '0')

        return "$hoursString:$minutesString"
    }

    /**
     * The two durations are summed without normalization, so minutes of 90 simply add 1.5 hours.
     */
    private fun toDuration(hours: Int, minutes: Int): Duration {
        val hoursDuration = Duration.ofHours(hours.toLong())
        val minutesDuration = Duration.ofMinutes(minutes.toLong())
        return hoursDuration.plus(minutesDuration)
    }

    /**
     * Returns null only when nothing has been saved yet, which makes the store fall back to
     * default State.
     */
    private fun loadConfig(): CgmSimulatorSetupConfig? {
        val configString = sharedPreferences.getString("PREF_CGM_SIMULATOR_CONFIG", null)
        return if (configString != null) {
            val objectMapper = ObjectMapper()
            objectMapper.readValue(configString, CgmSimulatorSetupConfig::class.java)
        } else {
            null
        }
    }

    /**
     * Maps screen fields to the config's names. The gap offset is sent as minutes from midnight.
     */
    private fun State.toCgmSimulatorSetupConfig() = CgmSimulatorSetupConfig(
        minValue = minCgm,
        maxValue = maxCgm,
        schedulingInterval = timeBetweenValues,
        gapsEnabled = dataGaps,
        gapOffset = gapTimeMinutesFromMidnight,
        timezoneOffset = gmtOffset,
    )

    /**
     * The first five arguments are positional, in State's declaration order: minCgm, maxCgm,
     * timeBetweenValues, gmtOffset, dataGaps. Reordering State's parameters would silently swap
     * these values.
     */
    private fun CgmSimulatorSetupConfig.toState() = State(
        minValue,
        maxValue,
        schedulingInterval,
        timezoneOffset,
        gapsEnabled,
        gapTimeFormatted = formattedGapTime(this.gapOffset),
        gapTimeMinutesFromMidnight = gapOffset,
    )

    /**
     * Keys that name the connect and disconnect effects passed to singleEffect.
     */
    companion object {
        private const val CONNECT_EFFECT = "connect"
        private const val DISCONNECT_EFFECT = "disconnect"
    }
}
