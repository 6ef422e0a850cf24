/*
 * Holds the state for editing a single alarm time block. The store starts from the default block
 * in the destination args, and update actions replace that block. Save passes the current block to
 * the args' onSave callback and then emits CloseView, while close emits CloseView without saving.
 * Only the update action changes state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime

internal class EditTimeBlockViewModel(
    private val argsProvider: DestinationArgsProvider<EditTimeBlockFragment.Args>,
    private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<EditTimeBlockViewModel.Action, EditTimeBlockViewModel.State, EditTimeBlockViewModel.ExternalEffect> {

    data class State(
        val timeBlock: AlarmTime.TimeBlock,
    )

    sealed class Action {

        data class OnTimeBlockUpdated(val timeBlock: AlarmTime.TimeBlock) : Action()
        data object OnSaveClicked : Action()
        data object OnCloseClicked : Action()
    }

    sealed interface ExternalEffect {
        data object CloseView : ExternalEffect
    }

    /**
     * This is a getter, so the provider is asked again on every access rather than once at
     * construction.
     */
    private val args get() = argsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> = ExternalEffectStore(State(args.defaultTimeBlock)) {
        effectScope(viewModelScope)

        reducerFor<Action.OnTimeBlockUpdated> {
            previousState.copy(timeBlock = action.timeBlock)
        }

        reducerFor<Action.OnSaveClicked> {
            // The callback runs before CloseView is emitted, so the edited block is handed over
            // before the view closes.
            args.onSave(previousState.timeBlock)
            externalEffect(ExternalEffect.CloseView)
            previousState
        }

        reducerFor<Action.OnCloseClicked> {
            externalEffect(ExternalEffect.CloseView)
            previousState
        }
    }
}
