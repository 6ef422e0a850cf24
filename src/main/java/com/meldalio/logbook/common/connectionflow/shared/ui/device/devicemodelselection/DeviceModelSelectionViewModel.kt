/*
 * Drives a device-model picker screen. A store is seeded from the destination's arguments and
 * holds the option list and the confirm-button flag. Selecting a model moves the selected mark,
 * and confirming passes the chosen option's data to the arguments' onConfirm callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

internal class DeviceModelSelectionViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<DeviceModelSelectionView.Args>,
) : StoreViewModel<DeviceModelSelectionViewModel.Action, DeviceModelSelectionViewModel.State> {
    /**
     * The confirm flag starts true only if the arguments already mark some option selected. For
     * example, options [A unselected, B selected] start with confirm enabled.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        initialState = State(
            title = args.title,
            description = args.description,
            defaultImage = args.defaultImage,
            options = args.options,
            confirmButtonEnabled = args.options.any { it.isSelected },
        )
    ).apply {
        effectScope(viewModelScope)
        reducerFor<Action.OptionSelected> {
            previousState.copy(
                options = previousState.options.map { it.copy(isSelected = it.data == action.deviceModelOption) },
                confirmButtonEnabled = true,
            )
        }
        reducerFor<Action.ConfirmClicked> {
            // singleOrNull returns null both when no option is selected and when more than one is,
            // so either case throws here.
            val selectedOption = previousState.options.singleOrNull { it.isSelected }
                ?: throw IllegalArgumentException("No option was selected yet. The confirm button should be disabled until an option is selected.")
            // The callback runs inside the reducer, and the state is returned unchanged.
            args.onConfirm(selectedOption.data)
            previousState
        }
    }.build()

    /**
     * Reads through the provider on every access instead of keeping a copy.
     */
    internal val args: DeviceModelSelectionView.Args
        get() = argsProvider.get()

    data class State(
        val title: Int,
        val description: Int,
        val defaultImage: Int,
        val options: List<DeviceModelOptionListItem>,
        val confirmButtonEnabled: Boolean,
    )

    interface Action {
        data class OptionSelected(val deviceModelOption: DeviceModelOption) : Action
        data object ConfirmClicked : Action
    }

}
