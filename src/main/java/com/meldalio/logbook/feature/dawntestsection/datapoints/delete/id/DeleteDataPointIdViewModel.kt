/*
 * Deletes a single data point chosen by its numeric id. Every action passes through three
 * reducers, and each reducer handles one action type while returning the state unchanged for the
 * others. Entering an id stores it. Delete starts a background effect that calls dawn.deleteById
 * and dispatches the outcome back as OnDeleteResult. That result clears the loading flag and then
 * either calls the destination's onFinished or emits NotifyCannotDelete, so DataPointIdEntered
 * must come before Delete.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.Dawn

internal class DeleteDataPointIdViewModel(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<DeleteDataPointFragment.Args>,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    DeleteDataPointIdViewModel.Action,
    DeleteDataPointIdViewModel.State,
    DeleteDataPointIdViewModel.ExternalEffect,
    > {

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // The delete effect started by the second reducer runs in this scope.
            effectScope(viewModelScope)
            reducer {
                val currentAction = action
                if (currentAction is Action.DataPointIdEntered) {
                    fork(currentAction, previousState).run {
                        // Each entry replaces the earlier id, so entering 7 and then 12 leaves id
                        // 12.
                        previousState.copy(id = DataPointId(currentAction.value))
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.Delete) {
                    fork(currentAction, previousState).run {
                        // Delete sent before any id was entered throws IllegalStateException with
                        // this message.
                        val id = checkNotNull(previousState.id) {
                            "DataPointId cannot be null."
                        }
                        // runCatching turns an exception from deleteById into a failed Result, so
                        // the outcome is dispatched as an action in both cases.
                        singleEffect("effect_delete") {
                            dispatch(
                                Action.OnDeleteResult(
                                    runCatching { dawn.deleteById(testSectionComponentPath, listOf(id)) },
                                ),
                            )
                        }
                        // loading stays true until the matching OnDeleteResult is reduced.
                        previousState.copy(loading = true)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                val currentAction = action
                if (currentAction is Action.OnDeleteResult) {
                    fork(currentAction, previousState).run {
                        // On failure the throwable's toString, its class name plus any message,
                        // becomes the notification text.
                        currentAction.result.fold(
                            onSuccess = {
                                args.onFinished()
                            },
                            onFailure = {
                                externalEffect(ExternalEffect.NotifyCannotDelete(it.toString()))
                            },
                        )
                        // Cleared on both success and failure.
                        previousState.copy(loading = false)
                    }
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Fetched from the provider on each access instead of being captured at construction.
     */
    private val args: DeleteDataPointFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * id stays null until the first DataPointIdEntered.
     */
    data class State(
        val id: DataPointId? = null,
        val loading: Boolean = false,
    )

    sealed interface Action {
        data object Delete : Action
        data class DataPointIdEntered(val value: Long) : Action
        data class OnDeleteResult(val result: Result<Unit>) : Action
    }

    sealed interface ExternalEffect {
        data class NotifyCannotDelete(val message: String) : ExternalEffect
    }
}
