/*
 * Backs the screen shown after the night-low feature is enabled. The store starts with
 * phoneSettings set to whether NightLow channel notifications are enabled, then dispatches Init to
 * load the page from navigation args and track it. On each state collection it compares that
 * stored flag with the live value and calls the args callback when they differ. DoneClicked runs
 * the page's click handler and leaves state as it is.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.success

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.cgm.feature.nightlow.android.enable.flow.FinishPage
import com.meldalio.notification.android.AreNotificationsEnabledUseCase

internal class NightLowEnableSuccessViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<NightLowEnableSuccessFragment.Args>,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
) : StoreViewModel<NightLowEnableSuccessViewModel.Action, NightLowEnableSuccessViewModel.State> {

    /**
     * Read through the provider on every access rather than cached, so reducers always see the
     * provider's current args.
     */
    private val args: NightLowEnableSuccessFragment.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(phoneSettings = areNotificationsEnabled(CgmChannel.NightLow)),
    ).apply {
        effectScope(viewModelScope)

        dispatchInitial(Action.Init)

        dispatchOnStateCollect(Action.OnStateCollected)

        reducerFor<Action.Init> {
            NightLowTrack.OnboardingScreenTrack.enabled(args.page.trackingId)

            // Re-reads the notification flag here, so later comparisons start from the value at
            // Init, not from the value at construction.
            previousState.copy(page = args.page, phoneSettings = areNotificationsEnabled(CgmChannel.NightLow))
        }

        reducerFor<Action.DoneClicked> {
            // Does nothing if Init has not set a page yet, or if the page has no onClick.
            previousState.page?.onClick?.invoke()

            previousState
        }

        reducerFor<Action.OnStateCollected> {
            // The stored flag is not updated here, so each collection compares against the value
            // captured at construction or Init.
            if (hasPhoneSettingsChanged(previousState)) {
                args.onPhoneSettingsChanged()
            }

            previousState
        }
    }.build()

    /**
     * Returns true when the live NightLow notification setting differs from the flag held in the
     * given state, e.g. stored false and now enabled.
     */
    private fun hasPhoneSettingsChanged(state: State): Boolean {
        val isPermissionsGranted = areNotificationsEnabled(CgmChannel.NightLow)

        return state.phoneSettings != isPermissionsGranted
    }

    data class State(
        val page: FinishPage? = null,
        val phoneSettings: Boolean,
    )

    sealed class Action {
        data object Init : Action()
        data object OnStateCollected : Action()
        data object DoneClicked : Action()
    }
}
