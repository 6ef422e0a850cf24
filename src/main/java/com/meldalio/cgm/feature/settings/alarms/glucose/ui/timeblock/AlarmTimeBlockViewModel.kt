/*
 * Wraps a child time-block editor view model in a store-backed screen view model: it mirrors the
 * child's state and relays the child's view actions to it. The child's state flow is mapped into
 * update actions, so this store's state follows each emission. Save and dismiss read the
 * destination args when handled and call their callbacks; save passes the mirrored time block.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModelProvider
import kotlinx.coroutines.flow.map

class AlarmTimeBlockViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args>,
    private val viewModelScope: ViewModelScope,
    editTimeBlockViewModelProvider: EditTimeBlockViewModelProvider,
) : StoreViewModel<AlarmTimeBlockViewModel.Action, AlarmTimeBlockViewModel.State> {

    /**
     * The args getter below works during construction because it has no backing field and only
     * reads the constructor's argsProvider.
     */
    private val editTimeBlockViewModel: EditTimeBlockViewModel =
        editTimeBlockViewModelProvider.provide(args.defaultTimeBlock)

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(editTimeBlockViewModelState = editTimeBlockViewModel.state.value)
    ).apply {
        effectScope(viewModelScope)

        dispatchAll(
            editTimeBlockViewModel.state.map { state -> Action.OnEditTimeBlockViewStateUpdated(state) }
        )

        reducerFor<Action.OnEditTimeBlockViewAction> {
            val onEditAlarmSettingsViewAction = action.action
            // The child is dispatched to in an effect and state is returned unchanged; any
            // resulting change comes back through OnEditTimeBlockViewStateUpdated.
            launchEffect {
                editTimeBlockViewModel.dispatch(onEditAlarmSettingsViewAction)
            }
            previousState
        }

        reducerFor<Action.OnEditTimeBlockViewStateUpdated> {
            previousState.copy(editTimeBlockViewModelState = action.state)
        }

        reducerFor<Action.OnSaveClicked> {
            // Uses the last mirrored child state, so edits not yet emitted by the child are not
            // included.
            args.onSave(previousState.editTimeBlockViewModelState.timeBlock)
            previousState
        }

        reducerFor<Action.OnDismiss> {
            args.onDismiss()
            previousState
        }
    }.build()

    /**
     * Re-read from the provider on every access rather than cached.
     */
    private val args: AlarmTimeBlockScreen.Args
        get() = argsProvider.get()

    sealed class Action {
        data object OnSaveClicked : Action()
        data object OnDismiss : Action()

        data class OnEditTimeBlockViewAction(val action: EditTimeBlockViewModel.Action) : Action()
        data class OnEditTimeBlockViewStateUpdated(val state: EditTimeBlockViewModel.State) : Action()
    }

    data class State(
        val editTimeBlockViewModelState: EditTimeBlockViewModel.State,
    )
}
