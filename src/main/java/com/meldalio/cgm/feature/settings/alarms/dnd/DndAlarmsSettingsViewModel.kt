/*
 * Runs the do-not-disturb alarm settings screen through a store whose state records whether the
 * alarm channels bypass DND and whether DND access still has to be requested. Each time the app
 * returns to the foreground, both values are read again from the notification use cases. If bypass
 * is off and no request is needed, bypass is switched on for the channels. OpenSettings leaves the
 * state unchanged and has the destination args open either the DND permission screen or the system
 * settings. The checks are getters without backing fields, so every read queries the use cases
 * afresh.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.cgm.common.dnd.SettingsDestination
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DndAlarmsSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val appActivationObserver: AppActivationObserver,
    private val argsProvider: DestinationArgsProvider<DndOverrideStateArgs>,
    private val canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
    private val isNotificationPolicyAccessGrantedUseCase: IsNotificationPolicyAccessGrantedUseCase,
    private val setBypassDndOnChannelUseCase: SetBypassDndOnChannelUseCase
) : StoreViewModel<DndAlarmsSettingsViewModel.Action, DndAlarmsSettingsViewModel.State> {

    /**
     * tryToSetBypassDnd runs before the copy, and the copy reads the getters again. The new state
     * can therefore already show bypass as on, with no permission request, right after this
     * reducer switched it on.
     */
    private fun Action.ForegroundDetected.reduce(state: State): State {
        tryToSetBypassDnd(areChannelsBypassingDnd, shouldAskDndPermission)
        return state.copy(
            areChannelsBypassingDnd = areChannelsBypassingDnd,
            shouldAskDndPermission = shouldAskDndPermission
        )
    }

    /**
     * The destination is chosen when the action is handled, from the current permission check, not
     * from the stored state.
     */
    private fun Action.OpenSettings.reduce(state: State): State {
        args.openSettings(settingDestination)
        return state
    }

    /**
     * The initial state is read once, when the view model is built, before any foreground event is
     * seen.
     */
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State(areChannelsBypassingDnd, shouldAskDndPermission)).apply {
            effectScope(viewModelScope)
            
            // Only true values from foregroundChanges become ForegroundDetected. False values are
            // filtered out, so they never reach a reducer.
            dispatchAll(
                appActivationObserver.foregroundChanges
                    .filter { it }
                    .map { Action.ForegroundDetected }
            )

            reducerFor<Action.ForegroundDetected> { action.reduce(previousState) }
            reducerFor<Action.OpenSettings> { action.reduce(previousState) }
        }.build()

    /**
     * Both flags false means bypass is off and either access is already granted or the access
     * settings cannot be opened, so the app can set bypass itself.
     */
    private fun tryToSetBypassDnd(areChannelsBypassingDnd: Boolean, shouldAskDndPermission: Boolean) {
        if (!areChannelsBypassingDnd && !shouldAskDndPermission) {
            setBypassDndOnChannelUseCase(BYPASS_DND_CHANNELS)
        }
    }

    private val areChannelsBypassingDnd: Boolean
        get() = isBypassDndEnabledOnAllChannelsUseCase(BYPASS_DND_CHANNELS)

    private val args: DndOverrideStateArgs
        get() = argsProvider.get()

    private val settingDestination
        get() = if (shouldAskDndPermission) {
            SettingsDestination.DND_PERMISSION_SETTINGS
        } else {
            SettingsDestination.SYSTEM_SETTINGS
        }

    /**
     * Example: bypass off, access settings openable and access not granted gives true. If bypass
     * is already on or access is granted, the result is false, and OpenSettings goes to the system
     * settings.
     */
    private val shouldAskDndPermission: Boolean
        get() = !areChannelsBypassingDnd &&
            canOpenDnDAccessSettingsUseCase() &&
            !isNotificationPolicyAccessGrantedUseCase()

    data class State(
        val areChannelsBypassingDnd: Boolean,
        val shouldAskDndPermission: Boolean,
    )

    sealed class Action {
        data object OpenSettings : Action()
        data object ForegroundDetected : Action()
    }
}
