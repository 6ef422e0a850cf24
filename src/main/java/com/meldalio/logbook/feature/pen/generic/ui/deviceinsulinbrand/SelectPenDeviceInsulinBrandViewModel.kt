/*
 * A store-backed view model that lists insulin brand choices taken from the navigation args and
 * reports the picked insulin type back through a callback in those args. The store starts from
 * args.flowRes.insulinBrandSelectionItems and runs its effects in the given view model scope. Its
 * reducer reacts only to SelectInsulinBrand, passing args.deviceId and the chosen type to
 * onSelectedInsulinBrandAction, and it returns the previous state for every action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.InsulinBrandAdapterItem

class SelectPenDeviceInsulinBrandViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<SelectPenDeviceInsulinBrandView.Args>,
) : StoreViewModel<SelectPenDeviceInsulinBrandViewModel.Action, SelectPenDeviceInsulinBrandViewModel.State> {

    /**
     * Reads through argsProvider on every access instead of keeping a copy, so the store setup and
     * each reducer call use whatever the provider returns at that moment.
     */
    internal val args: SelectPenDeviceInsulinBrandView.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(listItems = args.flowRes.insulinBrandSelectionItems),
    ).apply {
        effectScope(viewModelScope)

        reducer {
            // Copied into a local val so the is-check below can smart-cast it, which a property
            // read cannot guarantee.
            val currentAction = action
            if (currentAction is Action.SelectInsulinBrand) {
                val scope = fork(currentAction, previousState)
                // Selection is forwarded to the caller; the state itself stays unchanged
                args.onSelectedInsulinBrandAction(
                    args.deviceId,
                    scope.action.insulinType,
                )
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    data class State(val listItems: List<InsulinBrandAdapterItem>)

    sealed interface Action {
        data class SelectInsulinBrand(val insulinType: InsulinType) : Action
    }
}
