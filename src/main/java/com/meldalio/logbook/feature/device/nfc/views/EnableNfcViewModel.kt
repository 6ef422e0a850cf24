/*
 * Runs the screen that asks the user to turn on NFC. The state is built once from resource strings
 * and the device name in the destination args. NFC on/off values from the provider are fed into
 * the store as actions, and two reducers turn them into callbacks held in the args. Both reducers
 * always return the previous state, so the screen's content never changes after construction and
 * the reducers only launch immediate effects.
 */
package com.meldalio.logbook.feature.device.nfc.views

import androidx.annotation.DrawableRes
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.device.nfc.NfcStateChangedProvider
import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.logbook.feature.device.nfc.R
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.map

internal class EnableNfcViewModel(
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
    private val nfcStateChangedProvider: NfcStateChangedProvider,
    private val argsProvider: DestinationArgsProvider<EnableNfcView.Args>,
) : StoreViewModel<EnableNfcViewModel.Action, EnableNfcViewModel.State> {
    /**
     * A getter, so each use calls argsProvider.get() again rather than reading a cached value.
     */
    private val args get() = argsProvider.get()
    data class State(
        val title: String,
        val description: CharSequence,
        @DrawableRes val image: Int,
        val buttonText: String
    )

    sealed interface Action {
        data class NfcStateChanged(val enabled: Boolean): Action
        data object OpenNfcSystemSettings : Action
    }

    /**
     * The initial state is computed at construction, which means resourceProvider and args must
     * already be usable when the view model is created.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            title = resourceProvider.getString(CommonR.string.enableNFC),
            description = resourceProvider.getMarkdown(CommonR.string.enableNFCDetails, args.deviceName),
            image = R.drawable.pen_enable_nfc,
            buttonText = resourceProvider.getString(CommonR.string.phoneSettings)
        )
    ).apply {
        effectScope(viewModelScope)
        // Every value the provider emits becomes an NfcStateChanged action, including false
        // values, which reach the reducer but trigger nothing.
        dispatchAll(nfcStateChangedProvider.state.map { Action.NfcStateChanged(it) })

        reducer {
            val currentAction = action
            if (currentAction is Action.NfcStateChanged) {
                // The fork gives a scope whose action is the narrowed NfcStateChanged, so
                // action.enabled can be read without a cast.
                with(fork(currentAction, previousState)) {
                    if (action.enabled) {
                        // Runs on each true emission, so two true values in a row call
                        // onNfcEnabled twice.
                        immediateEffect { args.onNfcEnabled.invoke() }
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            // Any other action, including NfcStateChanged, falls through to the else branch and
            // leaves the state as it is.
            if (currentAction is Action.OpenNfcSystemSettings) {
                with(fork(currentAction, previousState)) {
                    immediateEffect { args.onOpenNfcSystemSettings.invoke() }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()
}
