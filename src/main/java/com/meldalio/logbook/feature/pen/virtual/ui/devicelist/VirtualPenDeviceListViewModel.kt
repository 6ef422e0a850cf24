/*
 * Shows the virtual pens of one device model, taken from the navigation args, and handles creating
 * a pen, going back and opening a pen. The store starts in a loading state. It leaves loading once
 * the device store's flow, filtered to that model, is fed back in as ConnectedVirtualPensReceived
 * actions. Each of the four reducers reacts to one action type and returns previousState unchanged
 * for all others. Side work (saving a pen and calling the args callbacks) runs in keyed
 * singleEffect blocks rather than changing state.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.logbook.feature.pen.virtual.device.createDefaultVirtualRickyPenCap
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VirtualPenDeviceListViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<VirtualPenDeviceListFragment.Args>,
    private val viewModelScope: ViewModelScope,
    private val deviceStore: DeviceStore,
) : ExternalEffectStoreViewModel<
    VirtualPenDeviceListViewModel.Action,
    VirtualPenDeviceListViewModel.State,
    VirtualPenDeviceListViewModel.ExternalEffect
    > {

    // The title comes from args at construction, which works because args is a getter over the
    // constructor-initialized destinationArgsProvider.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                title = args.deviceModel.name,
                isLoading = true,
                connectedVirtualPens = emptyList()
            )
        ).apply {
            effectScope(viewModelScope)

            // Only devices whose model id equals the args model id reach the state, so pens of
            // other models never appear.
            dispatchWhileStateCollecting(
                deviceStore.devicesFlow.map { devices ->
                    Action.ConnectedVirtualPensReceived(
                        devices.filter { it.modelIdentifier.id == args.deviceModel.id }
                    )
                }
            )

            reducer {
                val currentAction = action
                if (currentAction is Action.ConnectedVirtualPensReceived) {
                    // fork rebinds action to the narrowed subtype, which is what lets
                    // action.connectedPens resolve inside run.
                    fork(currentAction, previousState).run {
                        // Loading ends on the first emission even if it is an empty list, and the
                        // list is replaced wholesale, not merged.
                        State(
                            title = previousState.title,
                            isLoading = false,
                            connectedVirtualPens = action.connectedPens,
                        )
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.CreateNewVirtualPen) {
                    fork(currentAction, previousState).run {
                        singleEffect(EFFECT_SAVE_NEW_PEN) {
                            // The same epoch-millis string is passed as both arguments; for
                            // example, an instant 1500 ms after the epoch gives "1500".
                            val time = CurrentTime.getNowInstant().toEpochMilli().toString()
                            // Any model other than VirtualRickyPenCapDeviceModel throws inside the
                            // effect, so nothing is saved for it.
                            val virtualPen = when (args.deviceModel) {
                                VirtualRickyPenCapDeviceModel -> createDefaultVirtualRickyPenCap(time, time)
                                else -> throw IllegalArgumentException("Only virtual pens are supported")
                            }
                            deviceStore.save(virtualPen)
                        }
                        // State stays as it is, so a saved pen can appear in the list only through
                        // a later devicesFlow emission.
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.BackPressed) {
                    fork(currentAction, previousState).run {
                        singleEffect(EFFECT_EXIT_VIA_BACK_BUTTON) {
                            args.onBackPressed()
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.ItemClicked) {
                    fork(currentAction, previousState).run {
                        val position = action.position
                        // Position indexes the list held at click time, and a stale or
                        // out-of-range index throws IndexOutOfBoundsException here. The storeId is
                        // captured before the effect runs.
                        val connectedVirtualPen = previousState.connectedVirtualPens[position]
                        singleEffect(EFFECT_ITEM_CLICKED) {
                            args.onItemClicked(connectedVirtualPen.storeId)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
        }.build()

    // Reads from the provider on every access instead of caching, so each effect sees the args
    // current at that moment.
    private val args: VirtualPenDeviceListFragment.Args get() = destinationArgsProvider.get()

    // Forwards every action emitted by the flow to the store while its state is being collected.
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        // The collector receives the built store, so dispatched actions pass through the same
        // reducers as UI actions.
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    data class State(
        val title: String,
        val isLoading: Boolean,
        val connectedVirtualPens: List<Device>,
    )

    sealed interface Action {
        data class ConnectedVirtualPensReceived(val connectedPens: List<Device>) : Action
        /**
         * Zero-based index into State.connectedVirtualPens.
         */
        data class ItemClicked(val position: Int) : Action

        object BackPressed : Action
        object CreateNewVirtualPen : Action
    }

    sealed interface ExternalEffect

    // Effect keys passed to singleEffect, one per kind of side effect.
    private companion object {
        const val EFFECT_EXIT_VIA_BACK_BUTTON = "effect_exit_via_back_button"
        const val EFFECT_ITEM_CLICKED = "effect_item_clicked"
        const val EFFECT_SAVE_NEW_PEN = "effect_save_new_pen"
    }
}
