/*
 * Backs the screen shown for a pen that is not paired, keeping the body and button texts in a
 * store whose state starts empty. At start the store dispatches LoadData, which runs an effect
 * that asks the device store whether a matching pen is already paired, picks the texts, and
 * dispatches DataLoaded to copy them into state. Close and ConnectThisPenClicked only call the
 * callbacks from the destination args. NFC tags discovered while the state is collected are turned
 * into IgnoreNfcTag actions that leave the state as it is.
 */
package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen

import android.nfc.Tag
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UnpairedZenvoLinModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<UnpairedZenvoLin.Args>,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
    private val nfcScanner: NfcScanner,
) : StoreViewModel<UnpairedZenvoLinModel.Action, UnpairedZenvoLinModel.State> {
    /**
     * Read from the provider on every access, so the effect and the callbacks always use the
     * current args.
     */
    internal val args: UnpairedZenvoLin.Args get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        dispatchInitial(Action.LoadData)

        // Each discovered tag becomes an IgnoreNfcTag action, and tags are only collected while
        // someone collects the store's state.
        dispatchWhileStateCollecting(nfcScanner.discoveredTags.map { Action.IgnoreNfcTag(it) })

        // Each reducer acts only on its own action type and passes the previous state through for
        // any other action.
        reducer {
            val action = action
            if (action is Action.LoadData) {
                val scope = fork(action, previousState)
                // The reducer returns the unchanged state at once; the texts arrive later through
                // the DataLoaded action dispatched by this effect.
                scope.singleEffect(EFFECT_LOAD_DATA) {
                    // If the args list a model that matches a stored device, the body is the
                    // markdown connectingNewPen text and the button reads disconnectCurrentPen;
                    // otherwise both use the unexpectedDevice texts.
                    val onboarding = if (isAnyPenPaired(args.matchingDeviceModels)) {
                        resourceProvider.getMarkdown(R.string.connectingNewPen)
                    } else {
                        resourceProvider.getText(R.string.screen_device_unexpectedDevice_description)
                    }
                    val toPairNewPen =
                        resourceProvider.getText(
                            if (isAnyPenPaired(args.matchingDeviceModels)) {
                                R.string.disconnectCurrentPen
                            } else {
                                R.string.screen_device_unexpectedDevice_connect_button
                            }
                        )
                    dispatch(Action.DataLoaded(onboarding, toPairNewPen))
                }
                scope.previousState
            } else {
                previousState
            }
        }
        reducer {
            val action = action
            if (action is Action.DataLoaded) {
                val scope = fork(action, previousState)
                // Replaces both texts together; there is no other state to keep.
                scope.previousState.copy(bodyText = scope.action.bodyText, buttonText = scope.action.buttonText)
            } else {
                previousState
            }
        }
        reducer {
            val action = action
            if (action is Action.Close) {
                val scope = fork(action, previousState)
                // The callback runs during reduction, and the state is left unchanged.
                args.onClose()
                scope.previousState
            } else {
                previousState
            }
        }
        reducer {
            val action = action
            if (action is Action.ConnectThisPenClicked) {
                val scope = fork(action, previousState)
                args.onConnectThisPenClicked()
                scope.previousState
            } else {
                previousState
            }
        }

        // discovered NFC tags are consumed here without changing the state
        reducer {
            val action = action
            if (action is Action.IgnoreNfcTag) {
                fork(action, previousState).previousState
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Ties the collection to the state collection, dispatching each emitted action in the order
     * the flow emits it.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    /**
     * True only if some stored device's modelIdentifier is in the list, so an empty list or an
     * empty device store gives false.
     */
    suspend fun isAnyPenPaired(modelsMatchingPreviouslyPairedDevice: List<DeviceModel>) =
        deviceStore.devices().any { modelsMatchingPreviouslyPairedDevice.contains(it.modelIdentifier) }

    /**
     * Both texts stay null until DataLoaded arrives.
     */
    data class State(
        val bodyText: CharSequence? = null,
        val buttonText: CharSequence? = null
    )

    sealed interface Action {
        data object LoadData : Action
        data object Close : Action
        data object ConnectThisPenClicked : Action
        data class DataLoaded(val bodyText: CharSequence, val buttonText: CharSequence) : Action
        data class IgnoreNfcTag(val tag: Tag) : Action
    }

    companion object {
        /**
         * Key that singleEffect uses to identify the data-loading effect.
         */
        private const val EFFECT_LOAD_DATA = "load_data"
    }
}
