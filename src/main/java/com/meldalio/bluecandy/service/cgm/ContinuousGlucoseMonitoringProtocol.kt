/*
 * Reads and writes the characteristics of a continuous glucose monitoring service, decoding them
 * with converters built from the device's feature set. Every public call except readCgmFeature
 * goes through runInitialised, which reads the feature characteristic once under a mutex and then
 * registers the measurement, record access, ops control point, session and status converters.
 * Three notification flows are shared in the given scope, and each sets a collected flag when it
 * starts and clears it when it completes. Control point writes suspend until the matching flows
 * are collected, and observation errors become failure results wrapping
 * UnexpectedDisconnectException.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.converter.racp.RacpDataConverter
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.feature.CgmFeatureConverter
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurementConverter
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.CgmSpecificOpsControlPointConverter
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTimeConverter
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTimeConverter
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import com.meldalio.bluecandy.service.cgm.status.CgmStatusConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

class ContinuousGlucoseMonitoringProtocol(scope: CoroutineScope) :
    Protocol<ContinuousGlucoseMonitoringDefinition>(ContinuousGlucoseMonitoringDefinition) {

    /**
     * Holds the converters registered by this protocol; getConverterForClass checks it before
     * falling back to the base Protocol.
     */
    private val defaultDataConverterFactory = DefaultDataConverterFactory()

    /**
     * Keys the converter by the type argument of its DataConverter, so each value class maps to at
     * most one converter here.
     */
    private inline fun <reified TValue : Any> DefaultDataConverterFactory.add(dataConverter: DataConverter<TValue>) {
        add(TValue::class, dataConverter)
    }

    /**
     * The type comes from the expected parameter type at each call site, and lookup goes through
     * getConverterForClass, so local converters win over base ones.
     */
    private inline fun <reified TValue : Any> get(): DataConverter<TValue> =
        getConverterForClass(TValue::class)

    // Registers the converters whose format depends on the features the device supports.
    private fun addConverters(cgmFeature: CgmFeature) {
        val cgmFeatures = cgmFeature.features

        // Each nested get() is resolved when its converter is constructed, so a converter it
        // depends on must already be in this factory or in the base protocol at that point.
        defaultDataConverterFactory.apply {
            add(
                CgmMeasurementConverter(cgmFeatures)
            )

            add(
                RacpDataConverter(
                    dateTimeDataConverter = get()
                )
            )

            add(
                CgmSpecificOpsControlPointConverter(
                    featureSet = cgmFeatures
                )
            )

            add(
                CgmSessionStartTimeConverter(
                    featureSet = cgmFeatures,
                    dateTimeDataConverter = get(),
                    timeZoneDataConverter = get(),
                    dstOffsetDataConverter = get()
                )
            )

            add(
                CgmSessionRunTimeConverter(
                    featureSet = cgmFeatures
                )
            )

            add(
                CgmStatusConverter(
                    featureSet = cgmFeatures
                )
            )
        }
    }

    /**
     * A class registered locally shadows any converter the base protocol has for the same class.
     */
    override fun <T : Any> getConverterForClass(clazz: KClass<*>): DataConverter<T> {
        if (defaultDataConverterFactory.contains<T>(clazz)) {
            return defaultDataConverterFactory.get(clazz)
        }
        return super.getConverterForClass(clazz)
    }

    private val mutex = Mutex()
    /**
     * Guarded by mutex and set only after addConverters returns, so if the block throws the flag
     * stays false and the next call tries again.
     */
    private var initialized = false
    private suspend fun initializeIfNotInitialized(block: suspend () -> CgmFeature) {
        mutex.withLock {
            // The check sits inside the lock, so concurrent first callers run the block only once;
            // the others wait and then skip it.
            if (!initialized) {
                val cgmFeature = block()
                addConverters(cgmFeature)
                initialized = true
            }
        }
    }

    override fun onStart() {
        // Registered before anything else because the feature value must be decoded before the
        // feature-dependent converters can be built.
        defaultDataConverterFactory.add(CgmFeatureConverter())
    }

    // Makes sure the feature-dependent converters are registered before the block runs.
    private suspend fun <T> runInitialised(
        block: suspend () -> T
    ): T {
        // This path reads the feature with read's default timeout, unlike readCgmFeature, which
        // passes an explicit one.
        initializeIfNotInitialized {
            read(ContinuousGlucoseMonitoringDefinition.cgmFeature)
        }
        return block()
    }

    suspend fun readCgmFeature(
        timeout: Long = 30.seconds.inWholeMilliseconds
    ): CgmFeature {
        // Always reads from the device, but converters are only built from the first feature value
        // seen; later values do not rebuild them.
        val cgmFeature = read(ContinuousGlucoseMonitoringDefinition.cgmFeature, timeout)
        initializeIfNotInitialized {
            cgmFeature
        }
        return cgmFeature
    }

    suspend fun readCgmStatus(): CgmStatus {
        return runInitialised {
            read(ContinuousGlucoseMonitoringDefinition.cgmStatus)
        }
    }

    suspend fun readCgmSessionStartTime(): CgmSessionStartTime {
        return runInitialised {
            read(ContinuousGlucoseMonitoringDefinition.cgmSessionStartTime)
        }
    }

    suspend fun writeCgmSessionStartTime(cgmSessionStartTime: CgmSessionStartTime) {
        runInitialised {
            write(ContinuousGlucoseMonitoringDefinition.cgmSessionStartTime, cgmSessionStartTime)
        }
    }

    suspend fun readCgmSessionRunTime(): CgmSessionRunTime {
        return runInitialised {
            read(ContinuousGlucoseMonitoringDefinition.cgmSessionRunTime)
        }
    }

    // Waits until both indication flows are collected, so that no response is missed.
    suspend fun writeRacpValue(racpValue: RacpValue) {
        runInitialised {
            // Waits for both flows because, with replay 0 on the shared flows, a response that
            // arrives before collection starts would be dropped; the flags are cleared again on
            // completion.
            suspendUntilStateIsTrue(recordAccessControlPointFlowIsCollected)
            suspendUntilStateIsTrue(cgmMeasurementFlowIsCollected)
            write(ContinuousGlucoseMonitoringDefinition.recordAccessControlPoint, racpValue)
        }
    }

    suspend fun writeCgmSpecificOpsControlPoint(cgmSpecificOpsControlPoint: Command) {
        runInitialised {
            // Same guard for the ops control point, whose response arrives on its own notification
            // flow.
            suspendUntilStateIsTrue(cgmSpecificOpsControlPointFlowIsCollected)
            write(ContinuousGlucoseMonitoringDefinition.cgmSpecificOpsControlPoint, cgmSpecificOpsControlPoint)
        }
    }

    suspend fun observeCgmMeasurement(): Flow<Result<CgmMeasurement>> {
        return runInitialised {
            // Going through runInitialised means the lazy flow is first built after the
            // measurement converter exists.
            cgmMeasurementFlow
        }
    }

    suspend fun observeCgmSpecificOpsControlPoint(): Flow<Result<Command>> {
        return runInitialised {
            cgmSpecificOpsControlPointFlow
        }
    }

    suspend fun observeRecordAccessControlPoint(): Flow<Result<RacpValue>> {
        return runInitialised {
            recordAccessControlPointFlow
        }
    }

    /**
     * Read by writeRacpValue; written only under the lifecycle mutex from the flow's onStart and
     * onCompletion.
     */
    internal val cgmMeasurementFlowIsCollected = MutableStateFlow(false)
    internal val cgmMeasurementFlowLifecycleMutex = Mutex()
    /**
     * SYNCHRONIZED lazy creates a single shared flow instance even if observers race on first
     * access.
     */
    private val cgmMeasurementFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        observeChanges(ContinuousGlucoseMonitoringDefinition.cgmMeasurement)
            .map { Result.success(it) }
            .onStart {
                // onStart runs when sharing begins collecting upstream, so the flag turns true
                // only once there is at least one subscriber.
                cgmMeasurementFlowLifecycleMutex.withLock {
                    cgmMeasurementFlowIsCollected.value = true
                }
            }
            .onCompletion {
                cgmMeasurementFlowLifecycleMutex.withLock {
                    cgmMeasurementFlowIsCollected.value = false
                }
            }
            .catch { emitFailure(MEASUREMENT_TAG, it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    internal val cgmSpecificOpsControlPointFlowIsCollected = MutableStateFlow(false)
    internal val cgmSpecificOpsControlPointFlowLifecycleMutex = Mutex()
    /**
     * Built like the measurement flow; its collected flag gates writeCgmSpecificOpsControlPoint.
     */
    private val cgmSpecificOpsControlPointFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        observeChanges(ContinuousGlucoseMonitoringDefinition.cgmSpecificOpsControlPoint)
            .map { Result.success(it) }
            .onStart {
                cgmSpecificOpsControlPointFlowLifecycleMutex.withLock {
                    cgmSpecificOpsControlPointFlowIsCollected.value = true
                }
            }
            .onCompletion {
                cgmSpecificOpsControlPointFlowLifecycleMutex.withLock {
                    cgmSpecificOpsControlPointFlowIsCollected.value = false
                }
            }
            .catch { emitFailure(OPCP_TAG, it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    internal val recordAccessControlPointFlowIsCollected = MutableStateFlow(false)
    internal val recordAccessControlPointFlowLifecycleMutex = Mutex()
    /**
     * Built like the measurement flow; its collected flag gates writeRacpValue together with the
     * measurement flag.
     */
    private val recordAccessControlPointFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        observeChanges(ContinuousGlucoseMonitoringDefinition.recordAccessControlPoint)
            .map { Result.success(it) }
            .onStart {
                recordAccessControlPointFlowLifecycleMutex.withLock {
                    recordAccessControlPointFlowIsCollected.value = true
                }
            }
            .onCompletion {
                recordAccessControlPointFlowLifecycleMutex.withLock {
                    recordAccessControlPointFlowIsCollected.value = false
                }
            }
            .catch { emitFailure(RACP_TAG, it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    /**
     * With RACP_TAG the message reads "RaCp characteristic observation disconnected
     * unexpectedly.", and the original error is kept as the cause.
     */
    internal suspend fun <T> FlowCollector<Result<T>>.emitFailure(name: String, cause: Throwable) {
        emit(Result.failure(UnexpectedDisconnectException("$name characteristic observation disconnected unexpectedly.", cause)))
    }

    private suspend fun suspendUntilStateIsTrue(
        flow: StateFlow<Boolean>
    ) {
        // Returns at once if the state is already true; otherwise it suspends with no timeout
        // until a true value is emitted.
        flow.filter { it }.first()
    }


    companion object {
        private const val MEASUREMENT_TAG = "Measurement"
        private const val OPCP_TAG = "OpCp"
        private const val RACP_TAG = "RaCp"

    }


}
