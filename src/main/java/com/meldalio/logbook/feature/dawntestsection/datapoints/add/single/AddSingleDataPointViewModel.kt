package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single

import codec.EncodedDataRegistry
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.feature.dawntestsection.cutoffSecondsAndNanos
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.AddDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizer
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.additionalRandomizerOptions
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.newRandomSource
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomNewDataPoint
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomUpsertDataPoint
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import dawn.Dawn
import dawn.GlucoseData
import dawn.NewDataPoint
import dawnextensions.insertAll
import dawnextensions.upsertSuspend
import datapoint.ClientDataPointId
import datapoint.DataPointSource
import com.quanoto.rmf.dawn.datapoint.SourceType as SourceType2
import java.time.ZonedDateTime
import kotlin.jvm.JvmInline
import kotlin.random.Random
import kotlin.reflect.KClass

class AddSingleDataPointViewModel(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<AddDataPointFragment.Args>,
    registry: EncodedDataRegistry,
    viewModelScope: ViewModelScope,
    statisticsCalculator: StatisticsCalculator,
) : ExternalEffectStoreViewModel<AddSingleDataPointViewModel.Action, AddSingleDataPointViewModel.State, AddSingleDataPointViewModel.ExternalEffect> {

    /**
     * This is read on every access instead of being cached at construction.
     */
    private val args get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                availableDataTypes = registry.getAllDataTypes(),
            ),
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.TypePicked> {
                // The options offered depend on the type, so a selection made for the previous
                // type is dropped.
                previousState.copy(
                    type = action.type,
                    additionalRandomizerOptions = additionalRandomizerOptions(action.type),
                    selectedAdditionalRandomizerOption = null,
                )
            }

            reducerFor<Action.AdditionalOptionPicked> {
                previousState.copy(selectedAdditionalRandomizerOption = action.option)
            }

            reducerFor<Action.TimeRangeStartDatePicked> {
                previousState.copy(timeRangeStartDate = action.dateTime.cutoffSecondsAndNanos())
            }

            reducerFor<Action.SourceTypePicked> {
                // Picking no source type clears the source.
                previousState.copy(
                    source = action.sourceType?.let {
                        (previousState.source ?: newRandomSource()).copy(type = it)
                    },
                )
            }

            reducerFor<Action.SourceInstanceEntered> {
                // If no source exists yet, a random one is created first, so its type and
                // reference start out random.
                previousState.copy(source = (previousState.source ?: newRandomSource()).copy(instance = action.value))
            }

            reducerFor<Action.SourceReferenceEntered> {
                previousState.copy(source = (previousState.source ?: newRandomSource()).copy(reference = action.value))
            }

            reducerFor<Action.Add> {
                // The data point is built here, synchronously in the reducer, so the effect adds
                // exactly what the state held when Add was dispatched, even if fields change while
                // it runs.
                val capturedState = previousState
                val addDataPoint = with(capturedState) {
                    when {
                        // This check must stay ahead of "source != null": a confidence source is
                        // non-null too, and would otherwise take the generic upsert path. The
                        // reference is "1R" followed by a random number from 0 to 999999998.
                        type == CgmMeasurement::class && source?.type == SourceTypes.Cgm.confidence -> {
                            // For CGM Confidence, we always upsert.
                            AddDataPoint.Upsert(
                                upsertConfidenceCgmMeasurement(
                                    timeRangeStartDate,
                                    reference = "1R${Random.nextInt(999999999)}",
                                ),
                            )
                        }

                        source != null -> {
                            AddDataPoint.Upsert(
                                dataPoint = randomUpsertDataPoint(
                                    type = type,
                                    timeRangeStart = timeRangeStartDate,
                                    source = source,
                                    additionalOption = selectedAdditionalRandomizerOption,
                                ),
                            )
                        }

                        else -> {
                            AddDataPoint.Insert(
                                dataPoint = randomNewDataPoint(
                                    type = type,
                                    timeRangeStart = timeRangeStartDate,
                                    additionalOption = selectedAdditionalRandomizerOption,
                                ),
                            )
                        }
                    }
                }
                singleEffect("effect_add") {
                    // Failures are caught so that OnAddResult is always dispatched and the loading
                    // flag is cleared again.
                    val result = runCatching {
                        when (addDataPoint) {
                            is AddDataPoint.Insert -> dawn.insertAll(addDataPoint.dataPoint)
                            is AddDataPoint.Upsert -> dawn.upsertSuspend(addDataPoint.dataPoint)
                        }
                    }
                    // This runs whether the add succeeded or failed, and before the result is
                    // dispatched. It recalculates the day of the data point's own timestamp, which
                    // is not necessarily the picked start date.
                    statisticsCalculator.recalculateDay(addDataPoint.start)
                    dispatch(Action.OnAddResult(result))
                }

                previousState.copy(
                    loading = true,
                )
            }

            reducerFor<Action.OnAddResult> {
                // The state always leaves loading. A failure is only reported through
                // NotifyCannotAdd, and only success calls onFinished.
                action.result
                    .onFailure {
                        externalEffect(
                            ExternalEffect.NotifyCannotAdd(
                                message = it.toString(),
                            ),
                        )
                    }
                    .onSuccess {
                        args.onFinished()
                    }

                previousState.copy(
                    loading = false,
                )
            }
        }.build()
    }

    sealed interface Action {
        data class TypePicked(val type: KClass<*>) : Action
        @JvmInline
        value class TimeRangeStartDatePicked(val dateTime: ZonedDateTime) : Action
        data class AdditionalOptionPicked(val option: DataPointValueRandomizer?) : Action
        data class SourceTypePicked(val sourceType: SourceType2?) : Action
        data class SourceInstanceEntered(val value: String) : Action
        data class SourceReferenceEntered(val value: String) : Action
        data object Add : Action
        data class OnAddResult(val result: Result<ClientDataPointId>) : Action
    }

    /**
     * start is the data point's timestamp, used to choose which day's statistics are recalculated.
     */
    sealed interface AddDataPoint {
        val start: ZonedDateTime

        data class Insert(
            val dataPoint: NewDataPoint,
        ) : AddDataPoint {
            override val start get() = dataPoint.timestamp
        }

        data class Upsert(
            val dataPoint: GlucoseData,
        ) : AddDataPoint {
            override val start get() = dataPoint.timestamp
        }
    }

    sealed interface ExternalEffect {
        data class NotifyCannotAdd(val message: String) : ExternalEffect
    }

    /**
     * A random source is present by default, so Add upserts unless the source type is cleared,
     * which leads to a plain insert.
     */
    data class State(
        val type: KClass<*> = TestMessage::class,
        val source: DataPointSource? = newRandomSource(),
        val timeRangeStartDate: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
        val loading: Boolean = false,
        val availableDataTypes: List<KClass<*>>,
        val additionalRandomizerOptions: Map<DataPointValueRandomizer, String> = emptyMap(),
        val selectedAdditionalRandomizerOption: DataPointValueRandomizer? = null,
    )
}
