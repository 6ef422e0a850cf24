/*
 * Backs a JSON editor for one data point's value. When state collection starts it reads the
 * current record from Dawn once, picks the editable point, encodes its value to JSON through the
 * registry and pushes that text to the UI. Edited text is validated against a non-blank rule and a
 * trial decode, and only valid text replaces the stored JSON. Save decodes the stored JSON, writes
 * an updated point, recalculates that day's statistics and finishes. An outdated write is turned
 * into a notification.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Rule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.quanoto.rmf.dawn.SerializationFormatException
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.QueryItem.Invalid.Unknown
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.Payload
import com.quanoto.rmf.dawn.update
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import com.quanoto.rmf.dawn.QueryItem.Valid as SourceHolder
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

internal class DataPointValueEditorViewModel(
  private val dawn: Dawn,
  private val registry: EncodingRegistry,
  private val destinationArgsProvider: DestinationArgsProvider<DataPointValueEditorFragment.Args>,
  private val viewModelScope: ViewModelScope,
  private val statisticsCalculator: StatisticsCalculator
) : ExternalEffectStoreViewModel<DataPointValueEditorViewModel.Action, DataPointValueEditorViewModel.State, DataPointValueEditorViewModel.ExternalEffect> {

  /**
   * Read from the provider on each access rather than cached.
   */
  val args: DataPointValueEditorFragment.Args
    get() = destinationArgsProvider.get()

  /**
   * The second rule performs a full decode, so validation depends on the data point already being
   * in state.
   */
  private val jsonValidator = Validator<String>(
    NotBlankRule("The content cannot be empty."),
    Rule("Please provide a valid Json for this DataPointValue.") {
      // Fails for null input and for text the registry cannot decode as a value of the current
      // point's encoding.
      it != null && decodeDataPointValue(it.toString()) != null
    }
  )

  override val store: ExternalEffectStore<Action, State, ExternalEffect> =
    InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(args.type)).apply {
      effectScope(viewModelScope)

      // Only the first emission is taken, so later changes to the point do not refresh the editor.
      // For a conflict the client side is edited; an unknown or missing record throws.
      launchWhileStateCollecting { store ->
        when (val dataPoint = dawn.observe(args.id).first()) {
          is Conflict -> dataPoint.clientDataPoint
          is SourceHolder -> dataPoint.dataPoint
          is Unknown -> error("The DataPoint type is Unknown.")
          null -> error("The DataPoint does not exist on client.")
        }.also { dataPoint ->
          store.dispatch(Action.DataPointUpdated(dataPoint))
        }
      }

      reducerFor<Action.DataPointUpdated> {
        // The value is encoded to its JSON payload, and that text is also sent to the UI so the
        // text field is replaced with it.
        val dataPointDataJson = registry.encode(action.dataPoint.value).payload.value
        externalEffect(ExternalEffect.NotifyJsonChangedFromExternal(dataPointDataJson))
        previousState.copy(
          dataPoint = action.dataPoint,
          dataPointDataJson = dataPointDataJson,
        )
      }

      reducerFor<Action.UpdateJson> {
        val isJsonValid = jsonValidator.validate(action.value)
        // Invalid text is recorded in jsonValidation but does not overwrite the stored JSON.
        // Example: after a valid load, typing blank text leaves dataPointDataJson at the loaded
        // JSON and marks validation as failed, so Save would still write the last valid JSON.
        val newJson = if (isJsonValid.valid) action.value else previousState.dataPointDataJson
        previousState.copy(
          dataPointDataJson = newJson,
          jsonValidation = isJsonValid
        )
      }

      reducerFor<Action.Save> {
        // Throws if Save arrives before the data point was loaded, and the decode below throws if
        // the stored text cannot be decoded.
        val dataPointDataString = checkNotNull(previousState.dataPointDataJson)
        val dataPointValue = decodeDataPointValue(dataPointDataString)
          ?: error("input was not valid")
        val originalDataPoint = checkNotNull(previousState.dataPoint)

        singleEffect("effect_update_or_delete") {
          val updateDataPoint = originalDataPoint.createUpdate(
            testSectionComponentPath,
            value = dataPointValue
          )

          // Only an outdated-update exception is caught here. Any other exception leaves the
          // effect before statistics are recalculated or the editor finishes.
          try {
            dawn.update(updateDataPoint)
          } catch (e: DataPointUpdateOutdatedException) {
            dispatch(Action.UpdateDataPointFailed)
          }

          // Statistics are recalculated and the editor is finished in both cases.
          statisticsCalculator.recalculateDay(originalDataPoint.start)

          args.onFinished()
        }

        previousState
      }

      reducerFor<Action.UpdateDataPointFailed> {
        externalEffect(ExternalEffect.NotifyDataPointOutdated)
        previousState
      }
    }.build()

  private fun decodeDataPointValue(json: String): DataPointValue? {
    // Requires a loaded data point, otherwise checkNotNull throws. The current value is re-encoded
    // only to obtain its code and version.
    val dataPoint = checkNotNull(state.value.dataPoint)
    val encodedData = registry.encode(dataPoint.value)
    return try {
      // The new text is paired with the existing code and version, so it must match the current
      // value's encoding. Decode failures of the two caught kinds yield null; other exceptions
      // propagate.
      registry.decodeDataPointValue(EncodedData(encodedData.code, encodedData.version, Payload(json)))
    } catch (e: SerializationFormatException) {
      Log.d("DataPointValueEditorViewModel", "Cannot decode Json.", e)

      null
    } catch (e: NumberFormatException) {
      Log.d("DataPointValueEditorViewModel", "Cannot decode Json. Invalid number", e)

      null
    }
  }

  interface Action {
    data object Save : Action
    data class UpdateJson(val value: String) : Action
    data class DataPointUpdated(val dataPoint: DataPoint<*>) : Action
    data object UpdateDataPointFailed : Action
  }

  /**
   * jsonValidation stays Unvalidated until the first UpdateJson.
   */
  data class State(
    val type: KClass<*>,
    val dataPoint: DataPoint<*>? = null,
    val dataPointDataJson: String? = null,
    val jsonValidation: ValidationResult = ValidationResult.Unvalidated
  )

  interface ExternalEffect {
    data object NotifyDataPointOutdated : ExternalEffect
    data class NotifyJsonChangedFromExternal(val json: String): ExternalEffect
  }
}
