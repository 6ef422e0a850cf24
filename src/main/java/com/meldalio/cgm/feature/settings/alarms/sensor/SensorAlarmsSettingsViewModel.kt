/*
 * Drives the sensor alarms settings screen: a store holds the list of adapter items, and a refresh
 * action rebuilds that list from the provider's current settings. A refresh is dispatched once at
 * start and again on each emission of the settings flow. Each switch handler logs the new value
 * through Track and writes it to the provider, except turning connection loss off, which
 * dispatches an action whose reducer only emits a warning effect.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.SensorConnectionLoss
import com.meldalio.cgm.common.settings.SensorExpiry24hours
import com.meldalio.cgm.common.settings.SensorExpiry2hours
import com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingsAdapterItem
import kotlinx.coroutines.flow.map

internal class SensorAlarmsSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val settingsProvider: CgmSettingsProvider,
) : ExternalEffectStoreViewModel<SensorAlarmsSettingsViewModel.Action,
        SensorAlarmsSettingsViewModel.State,
        SensorAlarmsSettingsViewModel.ExternalEffect> {

    /**
     * Starts from State() with an empty item list, so nothing is shown until a refresh is reduced.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)
            // Queues one refresh at start, so building the list does not wait on the settings flow
            // emitting.
            dispatchInitial(Action.RefreshSettingsItems)
            // Every settings change rebuilds the items
            dispatchAll(
                settingsProvider.cgmSettings.map { Action.RefreshSettingsItems }
            )

            // Rebuilds the items on refresh; any other action leaves the state unchanged here.
            reducer {
                when (action) {
                    Action.RefreshSettingsItems -> {
                        // The list is recreated whole, so the switch values match the provider's
                        // settings at the moment of reducing.
                        previousState.copy(settingsAdapterItems = createSettingItems())
                    }
                    else -> previousState
                }
            }

            reducer {
                when (action) {
                    Action.ShowConnectionLossWarning -> {
                        // The warning is sent through a scope forked from this action and state,
                        // and the state returned is the unchanged previous state.
                        val scope = fork(action, previousState)
                        scope.externalEffect(ExternalEffect.ConnectionLossWarning)
                        scope.previousState
                    }
                    else -> previousState
                }
            }
        }.build()

    sealed interface ExternalEffect {
        data object ConnectionLossWarning : ExternalEffect
    }

    /**
     * RefreshSettingsItems comes from start-up and settings emissions; ShowConnectionLossWarning
     * comes only from the connection loss switch being turned off.
     */
    sealed interface Action {
        data object RefreshSettingsItems : Action
        data object ShowConnectionLossWarning : Action
    }

    data class State(
        val settingsAdapterItems: List<SettingsAdapterItem> = emptyList()
    )

    /**
     * Builds six items in fixed order: expiry header, 2-hour switch, 24-hour switch, divider,
     * connection header, connection switch. Each switch reads the provider's current value when
     * called, so a reminder stored as enabled is shown switched on.
     */
    private fun createSettingItems(): List<SettingsAdapterItem> {
        return listOf(
            SettingsAdapterItem.Header(com.meldalio.cgm.common.strings.R.string.CGM_expirationReminders),
            SettingsAdapterItem.SettingSwitch(
                value = settingsProvider.cgmSettings.value.sensorExpiryReminders.sensorExpiry2hours.enabled,
                title = com.meldalio.cgm.common.strings.R.string.CGM_2hBeforeItExpires,
                description = com.meldalio.cgm.common.strings.R.string.CGM_2hBeforeExpiration_description,
                icon = R.drawable.cgm_alarm,
                iconTintColor = com.meldalio.resources.colors.R.color.mytwilight,
                onClick = {
                    Track.track2HoursExpirySetting(it)
                    settingsProvider.setSensorExpiry2hours(SensorExpiry2hours(it))
                }
            ),
            SettingsAdapterItem.SettingSwitch(
                value = settingsProvider.cgmSettings.value.sensorExpiryReminders.sensorExpiry24hours.enabled,
                title = com.meldalio.cgm.common.strings.R.string.CGM_24hBeforeItExpires,
                description = com.meldalio.cgm.common.strings.R.string.CGM_24hBeforeExpiration_description,
                icon = R.drawable.cgm_alarm,
                iconTintColor = com.meldalio.resources.colors.R.color.mytwilight,
                onClick = {
                    Track.track24HoursExpirySetting(it)
                    settingsProvider.setSensorExpiry24hours(SensorExpiry24hours(it))
                }
            ),
            SettingsAdapterItem.Divider,
            SettingsAdapterItem.Header(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost),
            SettingsAdapterItem.SettingSwitch(
                value = settingsProvider.cgmSettings.value.sensorConnectionLoss.enabled,
                title = com.meldalio.cgm.common.strings.R.string.CGM_unableToReachSensor,
                description = com.meldalio.cgm.common.strings.R.string.CGM_unableToReachSensor_description,
                icon = R.drawable.cgm_bluetooth,
                iconTintColor = com.meldalio.resources.colors.R.color.mytwilight,
                onClick = {
                    // Turning it off asks for confirmation first
                    if (!it) {
                        // Nothing is written to the provider here; the only result is the warning
                        // effect, so the stored setting stays enabled.
                        dispatch(Action.ShowConnectionLossWarning)
                    } else {
                        // Turning it on needs no confirmation, so it is logged and stored as true
                        // at once.
                        Track.trackConnectionLossSetting(true)
                        settingsProvider.setSensorConnectionLoss(SensorConnectionLoss(true))
                    }
                }
            )
        )
    }
}
