/*
 * Holds the state of a screen that builds a data point source reference from user input and
 * deletes the data points stored under it. Each edit action patches one field of the current
 * source. Delete sets loading and starts an effect that calls dawn.deleteBySource under
 * testSectionComponentPath. The effect dispatches the outcome back as OnDeleteResult, which clears
 * loading and then either calls the destination's onFinished callback or emits an external effect
 * with the error text.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomSource
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType

class DeleteDataPointSourceViewModel(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<DeleteDataPointFragment.Args>,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<
    DeleteDataPointSourceViewModel.Action,
    DeleteDataPointSourceViewModel.State,
    DeleteDataPointSourceViewModel.ExternalEffect
> {

    // Read through the provider on each access instead of being captured at construction.
    private val args get() = destinationArgsProvider.get()

    override val store = ExternalEffectStore<Action, State, ExternalEffect>(State()) {
        effectScope(viewModelScope)

        // The newRandomSource fallback applies only when source is null. Otherwise only the picked
        // type is replaced, and the instance and reference are kept.
        reducerFor<Action.SourceTypePicked> {
            previousState.copy(
                source = (previousState.source ?: newRandomSource()).copy(
                    type = action.sourceType
                )
            )
        }

        reducerFor<Action.SourceInstanceEntered> {
            previousState.copy(
                source = (previousState.source ?: newRandomSource()).copy(
                    instance = action.value
                )
            )
        }

        reducerFor<Action.SourceReferenceEntered> {
            previousState.copy(
                source = (previousState.source ?: newRandomSource()).copy(
                    reference = action.value
                )
            )
        }

        reducerFor<Action.Delete> {
            // Captured before the effect starts, so the deletion uses the source as it was when
            // Delete was reduced.
            val source = previousState.source
            singleEffect("effect_delete") {
                // Without a source there is nothing to delete; the result is still reported as success.
                val result = runCatching {
                    if (source != null) {
                        dawn.deleteBySource(testSectionComponentPath, listOf(source))
                    }
                }
                // runCatching turns any exception from deleteBySource into a failed Result, so
                // OnDeleteResult handles both outcomes.
                dispatch(Action.OnDeleteResult(result))
            }
            previousState.copy(loading = true)
        }

        reducerFor<Action.OnDeleteResult> {
            // The message is the throwable's toString, so it includes the exception class name.
            action.result
                .onSuccess { args.onFinished() }
                .onFailure { externalEffect(ExternalEffect.NotifyCannotDelete(it.toString())) }

            previousState.copy(loading = false)
        }
    }

    data class State(
        val source: SourceReference? = newRandomSource(),
        val loading: Boolean = false
    )

    sealed interface Action {
        data class OnDeleteResult(val result: Result<Unit>) : Action

        data object Delete : Action

        data class SourceTypePicked(
            val sourceType: SourceType
        ) : Action

        data class SourceInstanceEntered(
            val value: String
        ) : Action

        data class SourceReferenceEntered(
            val value: String
        ) : Action
    }

    sealed interface ExternalEffect {
        data class NotifyCannotDelete(
            val message: String
        ) : ExternalEffect
    }
}
