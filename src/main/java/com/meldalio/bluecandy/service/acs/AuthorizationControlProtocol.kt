/*
 * Implements the client side of an authorization control service on top of the generic Protocol
 * base. It exposes shared flows for the status and control point characteristics, and it builds
 * its state flow from a lazily created ProtocolStore. Each shared flow enables indications through
 * the characteristic's configuration descriptor when collection starts, then raises a flag that
 * the store waits on. It disables indications when collection is cancelled. Work that depends on
 * the control point converter goes through runInitialised, which sends a one-time feature request
 * and installs a converter built from the reply.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.IndicateReadableCharacteristicSpecification
import com.meldalio.bluecandy.service.acs.controlpoint.ControlPointConverter
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.extension.suspendUntilStateIsTrue
import com.meldalio.bluecandy.service.acs.extension.writeAcsControlPointCancellable
import com.meldalio.bluecandy.service.acs.routing.intercept.ProtocolOperations
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.acs.state.ProtocolStore
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@InternalBluecandyApi
public class AuthorizationControlProtocol(
    internal val scope: CoroutineScope,
    private val loadAcsState: suspend () -> AcsState?
) : Protocol<AuthorizationControlServiceDefinition>(
    definition = AuthorizationControlServiceDefinition
), ProtocolOperations {

    /**
     * Classes registered in acsDataConverterFactory take precedence over the base protocol's
     * converters, so the Command converter installed during initialisation overrides any default
     * for that type.
     */
    override fun <T : Any> getConverterForClass(clazz: KClass<*>): DataConverter<T> {
        return if (acsDataConverterFactory.contains<T>(clazz)) {
            acsDataConverterFactory.get(clazz)
        } else {
            super.getConverterForClass(clazz)
        }
    }

    internal val initializationMutex = Mutex()
    /**
     * Read and written only under initializationMutex, so concurrent callers of runInitialised
     * send the feature request at most once while it succeeds. If getOrThrow throws, the flag
     * stays false and the next caller retries.
     */
    internal var initialized = false

    private suspend fun ensureInitialized() = initializationMutex.withLock {
        if (!initialized) {
            val response: Response.ACSFeatureResponse = writeAcsControlPointCancellable(
                request = Request.GetACSFeature,
                responseClass = Response.ACSFeatureResponse::class
            ).getOrThrow()

            // From this point, Command values are converted by a converter built from the feature
            // value the device reported.
            acsDataConverterFactory.replace(
                type = Command::class,
                dataConverter = ControlPointConverter(response.acsFeature)
            )

            initialized = true
        }
    }

    internal val mutex = Mutex()

    /**
     * Abort operation mutex.
     */
    internal val abortMutex = Mutex()

    /**
     * Cancellation operation mutex.
     */
    internal val cancellationMutex = Mutex()

    /**
     * Set only after the enable write in onStart has returned, and cleared when the flow stops.
     * ProtocolStore's waitForFlowCollection suspends until both this flag and the control point
     * flag are true.
     */
    internal val acsStatusFlowIsCollected = MutableStateFlow(false)
    private val acsStatusFlowLifecycleMutex = Mutex()
    /**
     * The flows and gattAccess are handed over as lambdas, so they are looked up when the store
     * calls them, not when the store is built.
     */
    private val protocolStore: ProtocolStore by lazy {
        ProtocolStore(
            protocol = this,
            statusFlow = { acsStatusFlow },
            controlPointFlow = { acsControlPointFlow },
            scope = scope,
            waitForFlowCollection = {
                suspendUntilStateIsTrue(acsStatusFlowIsCollected)
                suspendUntilStateIsTrue(acsControlPointFlowIsCollected)
            },
            loadAcsState = loadAcsState,
            getGattAccess = { gattAccess },
        )
    }
    /**
     * SharingStarted.WhileSubscribed(0, 0) stops the upstream as soon as the last subscriber
     * leaves and keeps no replay. Each new first subscriber therefore reruns onStart and
     * re-enables indications, and it sees only values indicated afterwards.
     */
    public val acsStatusFlow: Flow<Result<AcsStatus>> by lazy {
        observeChanges(AuthorizationControlServiceDefinition.acsStatus)
            .map { Result.success(it) }
            .onStart {
                // The lifecycle mutex keeps an enable write from interleaving with the disable
                // write of a just-finished collection when subscribers leave and return quickly.
                acsStatusFlowLifecycleMutex.withLock {
                    // The second argument turns indications on, matching the parameter order used
                    // in writeControlPointCccd.
                    write(
                        AuthorizationControlServiceDefinition.acsStatus.configuration,
                        ClientCharacteristicConfigurationValue(false, true),
                    )
                    acsStatusFlowIsCollected.value = true
                }
            }
            .catch { cause ->
                emitFailure(STATUS_TAG, cause)
            }
            .onCompletion { cause ->
                acsStatusFlowLifecycleMutex.withLock {
                    acsStatusFlowIsCollected.value = false
                    // Cancellation is the normal stop once the sharing upstream loses its last
                    // subscriber; any other outcome is passed to emitFailure with this flow's tag.
                    when (cause) {
                        is CancellationException -> {
                            // Errors while disabling indications are ignored.
                            runCatching {
                                // NonCancellable lets the disable write suspend and finish even
                                // though the collecting coroutine is already cancelled.
                                withContext(NonCancellable) {
                                    write(
                                        AuthorizationControlServiceDefinition.acsStatus.configuration,
                                        ClientCharacteristicConfigurationValue(false, false)
                                    )
                                }
                            }
                        }
                        else -> {
                            emitFailure(STATUS_TAG, cause)
                        }
                    }
                }
            }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }
    internal val acsControlPointFlowIsCollected = MutableStateFlow(false)
    private val acsControlPointFlowLifecycleMutex = Mutex()
    /**
     * Follows the same lifecycle as acsStatusFlow, but the descriptor writes go through
     * writeControlPointCccd. A write that hangs therefore fails onStart after the timeout, and
     * catch reports it under CONTROL_POINT_TAG.
     */
    public val acsControlPointFlow: Flow<Result<Command>> by lazy {
        observeChanges(AuthorizationControlServiceDefinition.acsControlPoint)
            .map { Result.success(it) }
            .onStart {
                acsControlPointFlowLifecycleMutex.withLock {
                    writeControlPointCccd(indicationsEnabled = true)
                    acsControlPointFlowIsCollected.value = true
                }
            }
            .catch { cause ->
                emitFailure(CONTROL_POINT_TAG, cause)
            }
            .onCompletion { cause ->
                acsControlPointFlowLifecycleMutex.withLock {
                    // Cleared before the disable write, so waiters in the store stop treating the
                    // control point as live while the descriptor is being reset.
                    acsControlPointFlowIsCollected.value = false
                    when (cause) {
                        is CancellationException -> {
                            // Errors while disabling indications are ignored.
                            runCatching {
                                withContext(NonCancellable) {
                                    writeControlPointCccd(indicationsEnabled = false)
                                }
                            }
                        }
                        else -> {
                            emitFailure(CONTROL_POINT_TAG, cause)
                        }
                    }
                }
            }
            .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), 0)
    }

    override val acsState: StateFlow<Result<AcsState>>
        get() = protocolStore.state

    override val securityEstablished: StateFlow<Boolean?>
        get() = protocolStore.securityEstablished

    internal val acsDataConverterFactory = AcsDataConverterFactory()

    /**
     * Writes the control point CCCD and fails with a [GattAccessException] if the write
     * does not complete within [CCCD_WRITE_TIMEOUT_MILLIS].
     */
    private suspend fun writeControlPointCccd(indicationsEnabled: Boolean) {
        // withTimeoutOrNull yields null only when the time limit elapses. That case becomes a
        // GattAccessException, so a stalled write surfaces as a GATT error rather than a silent
        // null.
        val result = withTimeoutOrNull(CCCD_WRITE_TIMEOUT_MILLIS) {
            write(
                AuthorizationControlServiceDefinition.acsControlPoint.configuration,
                ClientCharacteristicConfigurationValue(false, indicationsEnabled),
            )
        }
        if (result == null) {
            throw GattAccessException(
                "ACS control point CCCD write (indicationsEnabled=$indicationsEnabled) " +
                    "did not complete within $CCCD_WRITE_TIMEOUT_MILLIS ms",
            )
        }
    }

    /**
     * Forwards to the base read with a 30 000 ms default timeout.
     */
    internal suspend fun <T : Any> readCharacteristic(
        specification: IndicateReadableCharacteristicSpecification<T>,
        timeout: Long = 30_000,
    ) = read(specification, timeout)

    /**
     * The first call pays for the feature exchange. Later calls only take initializationMutex, see
     * initialized set, and run block directly.
     */
    internal suspend fun <T> runInitialised(block: suspend () -> T): T {
        ensureInitialized()
        return block()
    }

    /**
     * Forwards to the base write with the same 30 000 ms default as readCharacteristic.
     */
    internal suspend fun <T : Any> writeCharacteristic(
        specification: IndicateControlPointCharacteristicSpecification<T>,
        value: T,
        timeout: Long = 30_000,
    ) {
        write(specification, value, timeout)
    }

    public companion object {

        const val CONTROL_POINT_TAG = "AcsCP"
        const val STATUS_TAG = "AcsStatus"

        /**
         * At 32 000 ms, this is 2 000 ms longer than the default timeout used by
         * readCharacteristic and writeCharacteristic.
         */
        private const val CCCD_WRITE_TIMEOUT_MILLIS = 32_000L

        /**
         * A single shared instance, so its stack trace points to companion initialisation rather
         * than to where it is used.
         */
        internal val NO_DATA_YET = Exception("No data yet")

    }

}
