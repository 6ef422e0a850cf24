/*
 * Edits the value of one data point as raw JSON text. At start the store loads the data point from
 * Dawn, encodes its value to JSON, keeps both in state and emits that JSON as an external effect.
 * Each edit goes through a validator that decodes the text with the same serialization code and
 * version as the current value. Only text that passes replaces the stored JSON. Save decodes the
 * stored JSON, writes it back through Dawn at the test section component path, then calls the
 * args' finish callback. DataPointUpdated must be handled first, because decoding requires the
 * loaded data point.
 */
package com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.SerializationFormatException
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.Payload
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.update
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Rule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.dawntestsection.getSingleDataPoint
import com.meldalio.logbook.feature.dawntestsection.list.testSectionComponentPath
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlin.reflect.KClass

class DataPointValueEditorViewModel @Inject constructor(
    private val dawn: Dawn,
    private val registry: Registry,
    private val destinationArgsProvider: DestinationArgsProvider<DataPointValueEditorFragment.Args>,
    private val viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<DataPointValueEditorViewModel.Action, DataPointValueEditorViewModel.State, DataPointValueEditorViewModel.ExternalEffect> {
    val args: DataPointValueEditorFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * Both rules run on every UpdateJson. The second rule decodes the text, so it throws if state
     * does not yet hold a data point.
     */
    private val jsonValidator: Validator<String> = Validator(
        NotBlankRule("The content cannot be empty."),
        Rule("Please provide a valid Json for this DataPointValue.") {
            it != null && decodeDataPointValue(it) != null
        },
    )

    /**
     * Takes the code and version from an encoding of the current value and swaps in only the
     * payload, so the text is decoded as that same value type. A SerializationFormatException is
     * logged and turned into null. Other exceptions propagate.
     */
    private fun decodeDataPointValue(json: String): DataPointValue? {
        val dataPoint = requireNotNull(currentState.dataPoint)
        val data = registry.encode(dataPoint.value)

        return try {
            registry.decodeDataPointValue(EncodedData(data.code, data.version, Payload(json)))
        } catch (e: SerializationFormatException) {
            Log.d("DataPointValueEditorViewModel", "Cannot decode Json.", e)
            null
        }
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder(
            initialState = State(
                type = args.type,
            ),
        ).apply {
            effectScope(viewModelScope)

            // Loads the data point and dispatches it while state is collected. A missing data
            // point is treated as an error, not as an empty state.
            launchWhileStateCollecting { store ->
                store.dispatch(
                    Action.DataPointUpdated(
                        getSingleDataPoint(dawn, args.type, args.id)
                            ?: error("The DataPoint should exist at this point.")
                    )
                )
            }

            reducerFor<Action.DataPointUpdated> {
                val json = registry.encode(action.dataPoint.value).payload
                // Tells the view to replace its text with the freshly encoded JSON. This is needed
                // because invalid edits never reach dataPointDataJson, so state and the visible
                // text can differ.
                externalEffect(
                    ExternalEffect.NotifyJsonChangedFromExternal(
                        json = json
                    )
                )

                previousState.copy(
                    dataPoint = action.dataPoint,
                    dataPointDataJson = json,
                )
            }

            reducerFor<Action.UpdateJson> {
                val jsonValidationResult = jsonValidator.validate(action.value)
                // Example: if the stored JSON is valid and the user types unparseable text,
                // dataPointDataJson keeps the old text while jsonValidation reports the failure.
                // Save then uses the last valid text.
                previousState.copy(
                    dataPointDataJson = if (jsonValidationResult.valid) action.value else previousState.dataPointDataJson,
                    jsonValidation = jsonValidationResult,
                )
            }

            reducerFor<Action.Save> {
                // Decodes again instead of reusing the validator's result. This fails if Save
                // arrives before any data point is loaded.
                val dataPointValue = decodeDataPointValue(requireNotNull(previousState.dataPointDataJson))
                    ?: error(
                        "input was not valid"
                    )
                val dataPoint = requireNotNull(previousState.dataPoint)

                // The update runs as a keyed single effect, and onFinished is called only after
                // dawn.update returns. The reducer itself returns the state unchanged.
                singleEffect("effect_update_or_delete") {
                    dawn.update(
                        dataPoint.createUpdate(
                            atComponentPath = testSectionComponentPath,
                            newValue = dataPointValue
                        )
                    )

                    args.onFinished()
                }

                previousState
            }
        }.build()

    sealed interface Action {
        data class DataPointUpdated(val dataPoint: DataPoint<out DataPointValue>) : Action
        data class UpdateJson(val value: String) : Action

        data object Save : Action
    }

    data class State(
        val type: KClass<out DataPointValue>,
        val dataPoint: DataPoint<out DataPointValue>? = null,
        val dataPointDataJson: String? = null,
        val jsonValidation: ValidationResult = ValidationResult.Unvalidated,
    )

    interface ExternalEffect {
        data class NotifyJsonChangedFromExternal(val json: String) : ExternalEffect
    }
}
