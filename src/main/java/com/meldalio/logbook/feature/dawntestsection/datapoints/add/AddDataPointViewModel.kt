/*
 * Drives a screen that builds a randomly filled data point of a chosen type and source and upserts
 * it into Dawn. Actions go to reducers of a store built once. Editing actions only rewrite the
 * state. Save sets loading and starts an effect in viewModelScope, which dispatches OnSavedResult
 * back into the store. That reducer either calls the fragment's onFinished callback or emits
 * NotifyCannotInsert, and clears loading in both cases.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.upsert
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomSource
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomUpsertDataPoint
import javax.inject.Inject
import kotlin.reflect.KClass

internal class AddDataPointViewModel @Inject constructor(
    internal val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<AddDataPointFragment.Args>,
    registry: Registry,
    viewModelScope: ViewModelScope,
): ExternalEffectStoreViewModel<
    AddDataPointViewModel.Action,
    AddDataPointViewModel.State,
    AddDataPointViewModel.ExternalEffect,
> {

    /**
     * A getter with no backing field, so every read calls destinationArgsProvider.get() again
     * instead of keeping a value from construction.
     */
    private val args: AddDataPointFragment.Args
        get() = destinationArgsProvider.get()

    sealed interface Action {
        data class TypePicked(val type: KClass<out DataPointValue>) : Action
        data class SourceTypePicked(val sourceType: SourceType) : Action
        data class SourceInstanceEntered(val value: String) : Action
        data class SourceReferenceEntered(val value: String) : Action

        data object Save : Action

        data class OnSavedResult(val result: Result<Unit>) : Action
    }

    /**
     * Only availableDataTypes lacks a default, so the initial state must be given the registry's
     * types when the store is built.
     */
    data class State(
        val type: KClass<out DataPointValue> = CgmMeasurement::class,
        val source: SourceReference = newRandomSource(),
        val loading: Boolean = false,
        val availableDataTypes: List<KClass<out DataPointValue>>,
    )

    sealed interface ExternalEffect {
        data class NotifyCannotInsert(val message: String) : ExternalEffect
    }

    /**
     * The cast is unchecked over the whole list, so a registry class that is not a DataPointValue
     * subtype would not fail here.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            @Suppress("UNCHECKED_CAST")
            State(availableDataTypes = registry.getAllDataTypes() as List<KClass<out DataPointValue>>)
        ).apply {
            effectScope(viewModelScope)

            // Picking a type also swaps in a new random source, which throws away any source
            // fields the user had already edited.
            reducerFor<Action.TypePicked> { previousState.copy(type = action.type, source = newRandomSource()) }
            // Each of the three source reducers copies one SourceReference field and leaves the
            // other two as they were.
            reducerFor<Action.SourceTypePicked> { previousState.copy(source = previousState.source.copy(type = action.sourceType)) }
            reducerFor<Action.SourceInstanceEntered> { previousState.copy(source = previousState.source.copy(instance = action.value)) }
            reducerFor<Action.SourceReferenceEntered> { previousState.copy(source = previousState.source.copy(reference = action.value)) }

            reducerFor<Action.Save> {
                // The data point is made when Save is reduced, from the type and source at that
                // moment, so edits made while the effect runs do not change what is saved.
                val dataPoint = previousState.type.randomUpsertDataPoint(source = previousState.source)
                singleEffect("effect_add") {
                    dispatch(
                        Action.OnSavedResult(
                            runCatching {
                                // A failed upsert throws; runCatching turns that throw into a
                                // failed OnSavedResult, so loading is still reset and the user is
                                // told.
                                dawn.upsert(dataPoint)
                                // Returning Unit makes runCatching yield Result<Unit>, the type
                                // OnSavedResult expects, whatever upsert returns.
                                Unit
                            }
                        )
                    )
                }
                previousState.copy(loading = true)
            }

            reducerFor<Action.OnSavedResult> {
                action.result.fold(
                    onSuccess = { args.onFinished() },
                    onFailure = { externalEffect(ExternalEffect.NotifyCannotInsert(it.toString())) },
                )
                // Runs after either branch of fold, so loading is reset on success and on failure
                // alike.
                previousState.copy(loading = false)
            }
        }.build()
}
