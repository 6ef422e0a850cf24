/*
 * Drives a test screen that builds one random data point and writes it to Dawn. The user picks a
 * value type, a start time, an optional source reference and a randomizer option, and each pick is
 * a reducer that updates State. When the user adds, the Add reducer uses the current State to
 * build an insert or an upsert, sets loading, and starts an effect. The effect writes the point,
 * recalculates statistics for its day and dispatches OnAddResult. That reducer clears loading and
 * either reports the failure text as an external effect or calls the screen's finish callback.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single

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
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceMeasurementQuality
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtra
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.insert
import com.quanoto.rmf.dawn.serialization.Registry as EncodedDataRegistry
import com.quanoto.rmf.dawn.upsert
import kotlin.math.abs
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType as SourceType2
import java.time.ZonedDateTime
import kotlin.jvm.JvmInline
import kotlin.random.Random
import kotlin.reflect.KClass

/**
 * Nothing is written to Dawn until Add is dispatched; every other action only changes State.
 */
internal class AddSingleDataPointViewModel(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<AddDataPointFragment.Args>,
    registry: EncodedDataRegistry,
    viewModelScope: ViewModelScope,
    statisticsCalculator: StatisticsCalculator,
) : ExternalEffectStoreViewModel<AddSingleDataPointViewModel.Action, AddSingleDataPointViewModel.State, AddSingleDataPointViewModel.ExternalEffect> {

    /**
     * Read through a getter, so each access asks the provider again instead of keeping the args
     * from construction time.
     */
    private val args get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // Only availableDataTypes comes from the registry; every other field of the first State
        // uses its default, including a random source and the current time.
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                availableDataTypes = registry.getAllDataTypes(),
            ),
        ).apply {
            // The scope is passed in before any reducer is registered, so the effect started by
            // Add has the view model's scope to run in.
            effectScope(viewModelScope)

            // Randomizer options depend on the value type, so picking a type reloads them and
            // clears the selection; a selection from an earlier type can never reach the new
            // type's builder.
            reducerFor<Action.TypePicked> {
                previousState.copy(
                    type = action.type,
                    additionalRandomizerOptions = action.type.additionalRandomizerOptions(),
                    selectedAdditionalRandomizerOption = null,
                )
            }

            reducerFor<Action.AdditionalOptionPicked> {
                previousState.copy(selectedAdditionalRandomizerOption = action.option)
            }

            // The start time is stored only after cutoffSecondsAndNanos is applied, and the Add
            // reducer reuses this stored value as the point's start.
            reducerFor<Action.TimeRangeStartDatePicked> {
                previousState.copy(timeRangeStartDate = action.dateTime.cutoffSecondsAndNanos())
            }

            // A non-null pick keeps the existing instance and reference and swaps only the type; a
            // random source is created first if none exists.
            reducerFor<Action.SourceTypePicked> {
                // Picking no source type clears the source.
                previousState.copy(
                    source = action.sourceType?.let {
                        (previousState.source ?: newRandomSource()).copy(type = it)
                    },
                )
            }

            // Typing an instance or a reference after the source was cleared creates a fresh
            // random source, so Add takes the upsert path again.
            reducerFor<Action.SourceInstanceEntered> {
                previousState.copy(source = (previousState.source ?: newRandomSource()).copy(instance = action.value))
            }

            reducerFor<Action.SourceReferenceEntered> {
                previousState.copy(source = (previousState.source ?: newRandomSource()).copy(reference = action.value))
            }

            reducerFor<Action.Add> {
                // The branches are checked in order and the first match wins. A CgmMeasurement
                // with a Confidence source goes to the CGM helper, which ignores the entered
                // instance, reference and randomizer option. Any other source gives a generic
                // upsert, and no source gives an insert. The Confidence reference is "1R" plus a
                // random number from 0 to 999999998, so a draw of 42 gives "1R42". The point is
                // built here, before the effect runs, so later state changes can't alter what gets
                // written.
                val capturedState = previousState
                val addDataPoint = with(capturedState) {
                    when {
                        type == CgmMeasurement::class && source?.type == SourceTypes.Cgm.Confidence -> {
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
                                dataPoint = type.randomUpsertDataPoint(
                                    start = timeRangeStartDate,
                                    source = source,
                                    randomizer = selectedAdditionalRandomizerOption,
                                ),
                            )
                        }

                        else -> {
                            AddDataPoint.Insert(
                                dataPoint = type.randomNewDataPoint(
                                    start = timeRangeStartDate,
                                    randomizer = selectedAdditionalRandomizerOption,
                                ),
                            )
                        }
                    }
                }
                singleEffect("effect_add") {
                    // runCatching turns a thrown insert or upsert error into a failed Result
                    // instead of ending the effect.
                    val result = runCatching {
                        when (addDataPoint) {
                            is AddDataPoint.Insert -> dawn.insert(addDataPoint.dataPoint)
                            is AddDataPoint.Upsert -> dawn.upsert(addDataPoint.dataPoint)
                        }
                    }
                    // Runs after success and after failure, and uses the point's own start, so the
                    // recalculated day is the day the point was stamped with.
                    statisticsCalculator.recalculateDay(addDataPoint.start)
                    dispatch(Action.OnAddResult(result))
                }

                // loading goes true as soon as Add is reduced and stays true until OnAddResult
                // arrives.
                previousState.copy(
                    loading = true,
                )
            }

            reducerFor<Action.OnAddResult> {
                // A failure only emits NotifyCannotAdd with the throwable's toString, and the
                // screen stays open. A success calls onFinished. loading is reset in both cases.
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
        /**
         * Only the Add effect dispatches this, and it carries the id that Dawn returns or the
         * caught error.
         */
        data class OnAddResult(val result: Result<DataPointId>) : Action
    }

    /**
     * Lets one effect carry either write kind while exposing a common start for the statistics
     * recalculation.
     */
    sealed interface AddDataPoint {
        val start: ZonedDateTime

        data class Insert(
            val dataPoint: NewDataPoint<DataPointValue>,
        ) : AddDataPoint {
            override val start get() = dataPoint.start
        }

        data class Upsert(
            val dataPoint: UpsertDataPoint<out DataPointValue>,
        ) : AddDataPoint {
            override val start get() = dataPoint.start
        }
    }

    sealed interface ExternalEffect {
        data class NotifyCannotAdd(val message: String) : ExternalEffect
    }

    /**
     * The defaults give a TestMessage type with a random source, so adding straight away takes the
     * upsert path. The start time is read when State is created.
     */
    data class State(
        val type: KClass<*> = TestMessage::class,
        val source: SourceReference? = newRandomSource(),
        val timeRangeStartDate: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
        val loading: Boolean = false,
        val availableDataTypes: List<KClass<*>>,
        val additionalRandomizerOptions: Map<DataPointValueRandomizer?, String> = emptyMap(),
        val selectedAdditionalRandomizerOption: DataPointValueRandomizer? = null,
    )
}

/**
 * The Add reducer passes only startTime and reference, so deviceNumber is 0 and timeOffset is 0
 * there. When the default reference is used, it wraps abs(deviceNumber) into 0..63999: -70000
 * gives "measurement/6000". The serial suffix is 0..999. The glucose value is a whole number from
 * 95 to 139 stored as a Float, and the trend is in [0, 1).
 */
fun upsertConfidenceCgmMeasurement(
    startTime: ZonedDateTime,
    deviceNumber: Int = 0,
    serialNumber: String = "testSerial" + Random.nextInt(1000),
    reference: String = "measurement/" + abs(deviceNumber).mod(64000),
): UpsertDataPoint<CgmMeasurement> {
    // timeOffset keeps only the low 16 bits of deviceNumber: 70000 becomes 4464, and -1 becomes
    // 65535. The two status bytes are random, while every named status field is fixed to its
    // nominal value.
    val data = UpsertDataPoint(
        creatorComponent = testSectionComponentPath,
        start = startTime,
        source = SourceReference(
            type = SourceTypes.Cgm.Confidence,
            instance = serialNumber,
            reference = reference,
        ),
        value = CgmMeasurement(
            value = GlucoseConcentration(Random.nextInt(95, 140).toFloat()),
            trend = GlucoseConcentrationTrend(Random.nextFloat()),
            trendDirection = GlucoseConcentrationTrendDirection.STABLE,
        ),
        meta = Meta(
            setOf(
                CgmConfidenceSpecificExtra(
                    timeOffset = deviceNumber.toShort().toUShort(),
                    quality = CgmConfidenceMeasurementQuality(1.0F),
                    status = CgmConfidenceStatus(
                        statusData = Binary(Random.nextBytes(2)),
                        sensorRange = CgmConfidenceSensorRangeStatus.IN_RANGE,
                        sensorTemperature = CgmConfidenceSensorTemperatureStatus.IN_RANGE,
                        deviceBattery = CgmConfidenceDeviceBatteryStatus.OK,
                        calibration = CgmConfidenceCalibrationStatus.CALIBRATED
                    )
                )
            )
        )
    )

    return data
}
