/*
 * Keeps one time block under edit plus the whole block list with that block merged in, and turns
 * user actions into callbacks on the destination args. Edit actions run effects that get a new
 * block from the args callbacks, then pass it through ValidateTimeBlock, which attaches the
 * validator's result as its status, and then TimeBlockUpdated, which merges it into the args'
 * timeBlocks and stores the outcome. Save and Delete hand a list to onSave and then call onFinish.
 * Back presses become RequestFinish, which decides between finishing at once and asking about
 * unsaved changes.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.ui.components.timeblockmanagement.DialogStyle
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import com.meldalio.ui.components.timeblockmanagement.merger.Merger
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map

/**
 * Value has to be Comparable, and the store is built once at construction from the args the
 * provider returns at that time.
 */
internal class EditTimeBlockViewModel<Value : Comparable<Value>>(
    private val argsProvider: DestinationArgsProvider<EditTimeBlockFragment.Args<Value>>,
    private val viewModelScope: ViewModelScope,
) : StoreViewModel<EditTimeBlockViewModel.Action, EditTimeBlockViewModel.State<Value>> {

    /**
     * Each access asks the provider again, so nothing here holds a copy of the args.
     */
    val args: EditTimeBlockFragment.Args<Value>
        get() = argsProvider.get()

    /**
     * Save starts unlocked only when the incoming block already has a value. The starting
     * validation result is the block's own status.
     */
    override val store: Store<Action, State<Value>> = InternalStoreBuilder<Action, State<Value>>(
        State(
            isSaveUnlockAble = argsProvider.get().timeBlock.value != null,
            timeBlock = argsProvider.get().timeBlock,
            blocks = argsProvider.get().timeBlocks,
            valueValidationResult = argsProvider.get().timeBlock.status,
            editTextValueState = EditTextValueState.Ready,
        ),
    ).apply {
        // Effects started by the reducers below run in the view model's scope.
        effectScope(viewModelScope)
        reducerFor<Action.EditTime> {
            val currentTimeBlock = previousState.timeBlock
            singleEffect(EFFECT_EDIT_TIME) {
                val updatedTimeBlock = argsProvider.get().onEditTime(currentTimeBlock)
                // This reads the live state rather than previousState, because the dialog can stay
                // open while other actions arrive. While save is still locked the new block is
                // stored with its existing status and skips validation.
                if (!this@EditTimeBlockViewModel.state.value.isSaveUnlockAble) {
                    dispatch(Action.TimeBlockUpdated(updatedTimeBlock))
                } else {
                    dispatch(Action.ValidateTimeBlock(updatedTimeBlock))
                }
            }
            previousState
        }
        reducerFor<Action.EditValue> {
            val currentTimeBlock = previousState.timeBlock
            singleEffect(EFFECT_EDIT_VALUE) {
                val updatedTimeBlock = argsProvider.get().onEditValue(currentTimeBlock)
                dispatch(Action.ValidateTimeBlock(updatedTimeBlock))
            }
            // Save unlocks as soon as value editing starts, before the callback has returned.
            previousState.copy(isSaveUnlockAble = true)
        }

        reducerFor<Action.ValueEdited<Value>> {
            val value = action.value
            // The copy is made from the block held when this reducer ran, with only its value
            // replaced.
            immediateEffect {
                this@EditTimeBlockViewModel.dispatch(
                    Action.ValidateTimeBlock(
                    previousState.timeBlock.copy(value = value)
                ))
            }
            // The text field goes back to Ready, so a later RequestFinish no longer waits for it.
            previousState.copy(
                isSaveUnlockAble = true,
                editTextValueState = EditTextValueState.Ready,
            )
        }
        reducerFor<Action.ValidateTimeBlock<Value>> {
            val configuration = argsProvider.get().configuration
            // Validation happens here but changes no state. The result only reaches the state as
            // the status of the block passed on to TimeBlockUpdated.
            val validationResult = configuration.valueValidator.validate(action.timeBlock.value)
            immediateEffect {
                this@EditTimeBlockViewModel.dispatch(
                    Action.TimeBlockUpdated(
                        action.timeBlock.copy(
                            status = validationResult,
                        )
                    )
                )
            }
            previousState
        }
        reducerFor<Action.TimeBlockUpdated<Value>> {
            val updatedTimeBlock = action.timeBlock
            // The merge always starts from the args' original timeBlocks and not from
            // state.blocks. Each result is therefore that list with only this one block inserted
            // or updated, and isNew chooses between the two.
            val mergeResult = with(argsProvider.get()) {
                val blockMerger = merger
                if (isNew) {
                    blockMerger.insert(timeBlocks, updatedTimeBlock)
                } else {
                    blockMerger.update(timeBlocks, updatedTimeBlock)
                }
            }
            when (mergeResult) {
                is Merger.Result.Success -> {
                    previousState.copy(
                        timeBlock = updatedTimeBlock,
                        blocks = mergeResult.blocks,
                        valueValidationResult = updatedTimeBlock.status,
                    )
                }
                is Merger.Result.Error -> {
                    // A failed merge leaves the whole state unchanged, and the error goes to the
                    // args callback.
                    argsProvider.get().onEditError(mergeResult.blocksValidationError)
                    previousState
                }
            }

        }
        reducerFor<Action.Save> {
            // A block whose status is Success or Warning is saved. With an Error status nothing
            // happens and the editor stays open.
            if (previousState.timeBlock.status !is ValueValidator.Result.Error) {
                with(argsProvider.get()) {
                    onSave(previousState.blocks)
                    onFinish()
                }
            }
            previousState
        }
        reducerFor<Action.RequestDelete> {
            val value = previousState.timeBlock.value
            singleEffect(EFFECT_REQUEST_TIME_BLOCK_DELETION) {
                // A value that already fails validation is deleted without asking. Otherwise the
                // dialog is shown, and only a Primary result deletes.
                if (argsProvider.let { it.get().configuration.valueValidator.validate(value) } is ValueValidator.Result.Error) {
                    dispatch(Action.Delete)
                } else {
                    if (
                        argsProvider.get().showDialog(
                            argsProvider.get().configuration.style.editDetailStyle.requestDeletionDialogStyle
                        ) == DialogStyle.DialogResult.Primary
                    ) {
                        dispatch(Action.Delete)
                    }
                }
            }
            previousState
        }
        reducerFor<Action.Delete> {
            with(argsProvider.get()) {
                // Deletion also works on the args' original timeBlocks, so any earlier merge kept
                // in state.blocks is ignored.
                when (val result = merger.delete(timeBlocks, previousState.timeBlock)) {
                    is Merger.Result.Success -> {
                        onSave(result.blocks)
                        onFinish()
                    }
                    is Merger.Result.Error -> onEditError(result.blocksValidationError)
                }
            }
            // On success the editor is closed through onFinish. On error the state is unchanged.
            previousState
        }
        reducerFor<Action.RequestFinish> {
            val editTextState = previousState.editTextValueState as? EditTextValueState.OnHold
            val currentTimeBlock = previousState.timeBlock
            // A value that fails validation finishes without any prompt. A valid or warning value
            // is compared with the block the editor opened with, and any difference, status
            // included, leads to the unsaved-changes dialog.
            singleEffect(EFFECT_FINISH) {
                // Waits out a pending OnHold before deciding; the block checked is the one in the
                // state after the wait.
                editTextState?.let { delay(it.milliseconds) }
                val latestTimeBlock = if (editTextState != null) this@EditTimeBlockViewModel.state.value.timeBlock else currentTimeBlock
                val validationResult = argsProvider.get().configuration.valueValidator.validate(latestTimeBlock.value)
                dispatch(
                    when (validationResult) {
                        is ValueValidator.Result.Error -> Action.Finish
                        ValueValidator.Result.Success, is ValueValidator.Result.Warning -> {
                            val createdTimeBlock = argsProvider.get().timeBlock
                            // The comparison is equality on the whole TimeBlock, so a value
                            // changed and then changed back still counts as unsaved if its status
                            // ended up different.
                            if (createdTimeBlock != latestTimeBlock) {
                                Action.UnSavedChanges
                            } else {
                                Action.Finish
                            }
                        }
                    }
                )
            }
            previousState
        }
        reducerFor<Action.UpdateEditTextValueState> {
            // This is how an OnHold delay comes in from outside; RequestFinish reads it later.
            previousState.copy(
                editTextValueState = action.editTextValueState
            )
        }
        reducerFor<Action.UnSavedChanges> {
            singleEffect(EFFECT_UNSAVED_CHANGES_DIALOG) {
                when (
                    argsProvider.get().showDialog(
                        argsProvider.get().configuration.style.editDetailStyle.unsavedChangesDialogStyle
                    )
                ) {
                    // Primary saves, which also finishes when the status isn't Error. Secondary
                    // leaves without saving. Cancel keeps the editor open.
                    DialogStyle.DialogResult.Primary -> dispatch(Action.Save)
                    DialogStyle.DialogResult.Secondary -> dispatch(Action.Finish)
                    DialogStyle.DialogResult.Cancel -> Unit
                }
            }
            previousState
        }

        reducerFor<Action.Finish> {
            argsProvider.get().onFinish()
            previousState
        }
        // Each emission of onBackPressed is turned into a RequestFinish.
        dispatchAll(
            argsProvider.get().onBackPressed.map {
                Action.RequestFinish
            }
        )
    }.build()

    /**
     * Effect keys, one for each kind of asynchronous work started by singleEffect.
     */
    companion object {
        private const val EFFECT_UNSAVED_CHANGES_DIALOG = "unsavedChangesDialog"
        private const val EFFECT_REQUEST_TIME_BLOCK_DELETION = "requestTimeBlockDeletion"
        private const val EFFECT_FINISH = "finish"
        private const val EFFECT_EDIT_TIME = "editTime"
        private const val EFFECT_EDIT_VALUE = "editValue"
    }

    sealed class Action {
        data object EditTime : Action()
        data object EditValue : Action()
        data class ValueEdited<Value>(val value: Value) : Action()
        data class ValidateTimeBlock<Value>(val timeBlock: TimeBlock<Value>) : Action()
        data class TimeBlockUpdated<Value>(val timeBlock: TimeBlock<Value>) : Action()
        data object Save : Action()
        data object Delete : Action()
        data object RequestDelete : Action()
        data object RequestFinish : Action()
        data object UnSavedChanges : Action()
        data object Finish : Action()
        data class UpdateEditTextValueState(val editTextValueState: EditTextValueState) : Action()
    }

    /**
     * blocks is the merged list that Save passes to onSave. valueValidationResult follows
     * timeBlock.status after each successful merge.
     */
    data class State<Value>(
        val isSaveUnlockAble: Boolean,
        val timeBlock: TimeBlock<Value>,
        val blocks: TimeBlocks<Value>,
        val valueValidationResult: ValueValidator.Result,
        val editTextValueState: EditTextValueState = EditTextValueState.Ready,
    )

    /**
     * OnHold carries how long, in milliseconds, RequestFinish waits before it reads the block from
     * the live state.
     */
    sealed interface EditTextValueState {
        object Ready : EditTextValueState
        data class OnHold(val milliseconds: Long) : EditTextValueState
    }
}
