/*
 * Tracks whether the notification channels in BYPASS_DND_CHANNELS bypass Do Not Disturb, and
 * whether DND access still has to be requested. Every state value is computed live from the use
 * cases through the private getters and is never cached. Each time the app comes to the
 * foreground, a ForegroundDetected action tries to turn on bypass for those channels and then
 * publishes fresh values. The other actions only run side effects, such as opening a settings
 * screen, storing the warning time or calling the dismiss callback, and they leave the state
 * unchanged.
 */
package com.meldalio.cgm.common.dnd

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.common.notification.BYPASS_DND_CHANNELS
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DndOverrideStateViewModel(
    viewModelScope: ViewModelScope,
    private val appActivationObserver: AppActivationObserver,
    private val argsProvider: ComposeDestinationArgsProvider<DndOverrideStateArgs>,
    private val canOpenDnDAccessSettingsUseCase: CanOpenDnDAccessSettingsUseCase,
    private val isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
    private val isNotificationPolicyAccessGrantedUseCase: IsNotificationPolicyAccessGrantedUseCase,
    private val setBypassDndOnChannelUseCase: SetBypassDndOnChannelUseCase,
    private val dndWarningStore: DndWarningStore,
) : StoreViewModel<DndOverrideStateViewModel.Action, DndOverrideStateViewModel.State> {

    sealed class Action {
        data object OpenSettings : Action()
        data object DismissDndWarning : Action()
        data object ForegroundDetected : Action()
        data object DndWarningOpened : Action()
    }
    data class State(
        val areChannelsBypassingDnd: Boolean,
        val shouldAskDndPermission: Boolean,
    )

    /**
     * The initial state is read from the getters at construction, so it reflects the system state
     * at that moment.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            areChannelsBypassingDnd = areChannelsBypassingDnd,
            shouldAskDndPermission = shouldAskDndPermission,
        )
    ).apply {
        /**
         * Effects started by the store run in the view model's scope.
         */
        effectScope(viewModelScope)

        // Re-check the DND state each time the app comes to the foreground
        dispatchAll(
            appActivationObserver.foregroundChanges
                .filter { isForeground -> isForeground }
                .map { Action.ForegroundDetected }
        )

        /**
         * The getters are read once as arguments and again inside copy, so the new state reflects
         * any change the bypass attempt made.
         */
        reducerFor<Action.ForegroundDetected> {
            tryToSetBypassDnd(areChannelsBypassingDnd, shouldAskDndPermission)

            previousState.copy(
                areChannelsBypassingDnd = areChannelsBypassingDnd,
                shouldAskDndPermission = shouldAskDndPermission
            )
        }

        /**
         * When permission is needed, the DND access screen opens; otherwise the system settings
         * open.
         */
        reducerFor<Action.OpenSettings> {
            args.openSettings(settingDestination)
            previousState
        }

        reducerFor<Action.DndWarningOpened> {
            // Stores when the warning was shown, while the state stays the same.
            dndWarningStore.lastTimeShown = CurrentTime.getNowInstant()
            previousState
        }

        reducerFor<Action.DismissDndWarning> {
            immediateEffect {
                args.onDismissDndWarning()
            }
            previousState
        }
    }.build()
    /**
     * This is queried again on every read.
     */
    private val areChannelsBypassingDnd: Boolean
        get() = isBypassDndEnabledOnAllChannelsUseCase(BYPASS_DND_CHANNELS)

    private val args: DndOverrideStateArgs
        get() = argsProvider.get()

    private val settingDestination get() = when {
            shouldAskDndPermission -> SettingsDestination.DND_PERMISSION_SETTINGS
            else -> SettingsDestination.SYSTEM_SETTINGS
        }

    /**
     * If the channels already bypass DND, this is false with no further checks. If they don't, it
     * is true only when the access screen can be opened and access is not yet granted; once access
     * is granted it is false.
     */
    private val shouldAskDndPermission: Boolean
        get() = when {
                areChannelsBypassingDnd-> false
                else -> canOpenDnDAccessSettingsUseCase() && !isNotificationPolicyAccessGrantedUseCase()
            }

    private fun tryToSetBypassDnd(
        areChannelsBypassingDnd: Boolean,
        shouldAskDndPermission: Boolean
    ) {
        when {
            // Bypass is set only when the channels don't bypass yet and no permission is needed.
            // For example, channels that don't bypass with access already granted trigger the
            // call.
            areChannelsBypassingDnd || shouldAskDndPermission -> { /* Do nothing */ }
            else -> setBypassDndOnChannelUseCase(BYPASS_DND_CHANNELS)
        }
    }
}
