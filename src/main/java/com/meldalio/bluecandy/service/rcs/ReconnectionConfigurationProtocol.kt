/*
 * Implements the client side of the Reconnection Configuration GATT service. It reads the feature
 * characteristic and then registers the settings and control point converters, which are built
 * from that feature's bits. The settings and control point operations go through runInitialised,
 * so the feature is read before they run. Observations are lazily created shared flows in the
 * given scope; they wrap values in Result and turn upstream errors into
 * UnexpectedDisconnectException failures. Control point writes suspend until the control point
 * flow is being collected, which is tracked by a state flow.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.api.gatt.specification.TypedCharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.feature.RcFeatureConverter
import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.rccp.RcControlPointConverter
import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import com.meldalio.bluecandy.service.rcs.settings.RcSettingsConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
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

class ReconnectionConfigurationProtocol(
    scope: CoroutineScope
) : Protocol<ReconnectionConfigurationDefinition>(
    ReconnectionConfigurationDefinition
) {

    /**
     * Guarded by mutex and set only after the converters are added, so a failed feature read
     * leaves it false and the next call tries again.
     */
    private var initialized: Boolean = false

    private val defaultDataConverterFactory = DefaultDataConverterFactory()

    /**
     * Only the feature converter is registered here, because the other converters need the feature
     * bits read from the device.
     */
    override fun onStart() {
        defaultDataConverterFactory.add(RcFeatureConverter())
    }

    /**
     * Keys the converter by its reified value type, so getConverterForClass finds it by KClass.
     */
    private inline fun <reified TValue : Any> DefaultDataConverterFactory.add(
        dataConverter: DataConverter<TValue>
    ) {
        add(TValue::class, dataConverter)
    }

    /**
     * Runs at most once, under mutex, when the feature value first becomes known.
     */
    private fun addConverters(cgmFeature: RcFeature) {
        with(defaultDataConverterFactory) {
            add(RcSettingsConverter(cgmFeature.features))
            add(RcControlPointConverter(cgmFeature.features))
        }
    }

    /**
     * Converters in the local factory take priority; any other class falls back to the base
     * protocol's converters.
     */
    override fun <T : Any> getConverterForClass(clazz: KClass<*>): DataConverter<T> {
        return if (defaultDataConverterFactory.contains<T>(clazz)) {
            defaultDataConverterFactory.get<T>(clazz)
        } else {
            super.getConverterForClass(clazz)
        }
    }

    // The converters depend on the supported features, so they are registered once the feature characteristic is known.
    private suspend fun initializeIfNotInitialized(block: suspend () -> RcFeature) {
        // Concurrent first callers are serialised: one runs block and registers the converters,
        // and the others then see initialized as true and skip block.
        mutex.withLock {
            if (!initialized) {
                val cgmFeature = block()
                addConverters(cgmFeature)

                initialized = true
            }
        }
    }

    private val mutex = Mutex()

    /**
     * Always reads from the device, even after initialisation; the first successful result also
     * drives converter registration.
     */
    suspend fun readRcFeature(): RcFeature {
        val cgmFeature = read(ReconnectionConfigurationDefinition.rcFeature)

        initializeIfNotInitialized { cgmFeature }

        return cgmFeature
    }

    private suspend fun <T> runInitialised(block: suspend () -> T): T {
        // The feature is read only while not yet initialised, so later calls add no extra read.
        initializeIfNotInitialized { read(ReconnectionConfigurationDefinition.rcFeature) }
        return block()
    }

    /**
     * If the optional characteristic is absent on the connected service, onUnsupportedAction
     * throws and block never runs.
     */
    private suspend fun <TValue : Any, TChar, RValue> executeIfPresent(
        characteristic: ServiceDefinition.OptionalCharacteristic<TChar>,
        block: suspend (TChar) -> RValue,
        onUnsupportedAction: (TChar) -> Nothing
    ): RValue where TChar : CharacteristicSpecification, TChar : TypedCharacteristicSpecification<TValue> {
        if (getCharacteristicOrNull(characteristic.characteristic) == null) {
            onUnsupportedAction(characteristic.characteristic)
        }
        return block(characteristic.characteristic)
    }

    /**
     * Throws IllegalStateException via error, pointing the caller to the feature characteristic.
     */
    private fun <TValue> TypedCharacteristicSpecification<TValue>.characteristicError(): Nothing {
        error(
            "Characteristic with UUID=$uuid is not supported. Read characteristic=" +
                "${ReconnectionConfigurationDefinition.rcFeature.uuid} for supported features of the " +
                "Reconnection Configuration server."
        )
    }

    /**
     * Subscribers receive a failure item instead of an exception; the upstream has already ended
     * when catch calls this.
     */
    private suspend fun <T> emitFailure(collector: FlowCollector<Result<T>>, tag: String, cause: Throwable) {
        collector.emit(
            Result.failure(
                UnexpectedDisconnectException("$tag characteristic observation disconnected unexpectedly.", cause)
            )
        )
    }

    suspend fun readRcSettings(): RcSettings = runInitialised {
        executeIfPresent(
            characteristic = ReconnectionConfigurationDefinition.rcSettings,
            block = { read(it) },
            onUnsupportedAction = { it.characteristicError() }
        )
    }

    /**
     * Created once on first access. WhileSubscribed(0, 0) stops the notification upstream as soon
     * as the last subscriber leaves, and replay 0 means late subscribers only see later values.
     */
    internal val rcSettingsFlow: SharedFlow<Result<RcSettings>> by lazy {
        observeChanges(ReconnectionConfigurationDefinition.rcSettings.characteristic)
            .map { Result.success(it) }
            .catch { emitFailure(this, RC_SETTINGS_TAG, it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    /**
     * Every caller gets the same shared flow, so concurrent observers share one device
     * observation.
     */
    suspend fun observeRcSettings(): Flow<Result<RcSettings>> = runInitialised {
        executeIfPresent(
            characteristic = ReconnectionConfigurationDefinition.rcSettings,
            block = { rcSettingsFlow },
            onUnsupportedAction = { it.characteristicError() }
        )
    }

    /**
     * onStart and onCompletion sit upstream of shareIn, so the flag turns true when the first
     * subscriber starts sharing and false when sharing stops or the upstream fails.
     */
    private val rcControlPointFlow: SharedFlow<Result<Command>> by lazy {
        observeChanges(ReconnectionConfigurationDefinition.rcControlPoint)
            .map { Result.success(it) }
            .onStart { rcControlPointFlowLifecycleMutex.withLock { rcControlPointFlowIsCollected.value = true } }
            .onCompletion { rcControlPointFlowLifecycleMutex.withLock { rcControlPointFlowIsCollected.value = false } }
            .catch { emitFailure(this, RCCP_TAG, it) }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    internal val rcControlPointFlowIsCollected = MutableStateFlow(false)

    // A mutex to lock the flow lifecycle
    internal val rcControlPointFlowLifecycleMutex = Mutex()

    /**
     * Returns at once if the state is already true; otherwise suspends until it becomes true.
     */
    private suspend fun suspendUntilStateIsTrue(state: StateFlow<Boolean>) {
        state.filter { it }.first()
    }

    // Responses are only received while the control point is observed, so the write waits for a collector.
    suspend fun writeRcControlPoint(request: Request<*>): Unit = runInitialised {
        // With no observer of observeRcControlPoint this suspends indefinitely, so callers must
        // subscribe first.
        suspendUntilStateIsTrue(rcControlPointFlowIsCollected)
        write(ReconnectionConfigurationDefinition.rcControlPoint, request)
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <T : Flow<*>, reified X : Flow<*>> asFlowOfResponse(flow: T): X = flow as X

    suspend fun observeRcControlPoint(): Flow<Result<Response>> = runInitialised {
        asFlowOfResponse<SharedFlow<Result<Command>>, Flow<Result<Response>>>(rcControlPointFlow)
    }

    companion object {
        /**
         * Prefixes for the disconnect messages built in emitFailure.
         */
        private const val RCCP_TAG = "RcCp"
        private const val RC_SETTINGS_TAG = "RcSettings"
    }
}
