/*
 * Extends a device controller so that every GATT operation passes through an interceptor, which
 * lazily loads the AlsDataExchange for the subclass's handshake id and forgets it when the store
 * reports that exchange deleted. When perform runs, initializeACS starts logging of the control
 * point and status flows, saves each later successful ACS state, disconnects on any failure other
 * than NO_DATA_YET, and waits for a first successful state to log. When
 * authorizationControlProtocol is null, the ACS methods return early, do nothing or raise an
 * error.
 */
package com.meldalio.bluecandy.service.acs.gatt.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.service.acs.AcsPairingHelper
import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.extension.invalidateAllEstablishedSecurity
import com.meldalio.bluecandy.service.acs.gatt.access.ProtectedGattAccess
import com.meldalio.bluecandy.service.acs.routing.intercept.Interceptor
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import com.meldalio.monitoring.log.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "ProtectedDeviceController"

public abstract class ProtectedDeviceController internal constructor(
    dispatcherProvider: DispatcherProvider,
    context: CoroutineContext = EmptyCoroutineContext,
    private val acsStateStore: AcsStateStore,
    private val alsDataExchangeStore: AlsDataExchangeStore,
    private val skipInitialization: Boolean = false
) : DeviceController(dispatcherProvider, context) {

    public abstract val alsHandshakeId: AlsHandshakeId?

    public abstract val controlPointMutex: Mutex

    /**
     * Each scope gets its own SupervisorJob under the base scope, so a failed child coroutine does
     * not cancel its siblings.
     */
    private val protocolScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    private val flowScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    public val authorizationControlProtocol: AuthorizationControlProtocol? by optionalProtocol(
        AuthorizationControlProtocol(protocolScope) { acsStateStore.loadAcsState() },
    )

    /**
     * Volatile lets the lock-free first check in getAlsDataExchange see a value written under
     * alsDataExchangeMutex.
     */
    @Volatile
    private var alsDataExchange: AlsDataExchange? = null
    private val alsDataExchangeMutex = Mutex()

    /**
     * Suspends until the store holds an entry for handshakeId. Meanwhile acsState is collected in
     * the same scope, so a permanent protocol error cancels the wait instead of leaving it
     * hanging. After the store wait returns, that collector is cancelled so the scope can
     * complete.
     */
    private suspend fun awaitStorePresent(handshakeId: AlsHandshakeId) {
        coroutineScope {
            val ensureFlowAlive = authorizationControlProtocol?.acsState
                ?.throwOnPermanentFailure()
                ?.launchIn(this)
            alsDataExchangeStore.awaitCreated(handshakeId)
            ensureFlowAlive?.cancel()
        }
    }

    private fun createInterceptor(device: GattAccess): Interceptor =
        Interceptor.create(
            device,
            ::getAlsDataExchange,
            { requireNotNull(authorizationControlProtocol) },
            { requireNotNull(getOpCodeExtractor(it)) },
            protocolScope,
        )

    /**
     * Double-checked loading: the first read takes no lock, and the second runs under the mutex.
     * Concurrent callers therefore share one wait and register one deletion watcher per load. A
     * null alsHandshakeId fails with IllegalArgumentException.
     */
    private suspend fun getAlsDataExchange(): AlsDataExchange {
        alsDataExchange?.let { return it }
        return alsDataExchangeMutex.withLock {
            alsDataExchange?.let { return it }
            val alsHandshakeId = requireNotNull(alsHandshakeId)
            awaitStorePresent(alsHandshakeId)
            observeDeletionOf(alsHandshakeId)
            alsDataExchangeStore.get(alsHandshakeId).also {
                alsDataExchange = it
            }
        }
    }

    /**
     * With UNDISPATCHED, the watcher starts running in the caller before launch returns, until its
     * first suspension. Once the matching deletion arrives, the cache is cleared, and the next
     * getAlsDataExchange reloads it and registers a new watcher.
     */
    private fun observeDeletionOf(handshakeId: AlsHandshakeId) {
        protocolScope.launch(start = CoroutineStart.UNDISPATCHED) {
            alsDataExchangeStore.deletions
                // Emit right away if the exchange is already gone or its presence cannot be checked.
                .onStart { if (runCatching { !alsDataExchangeStore.exists(handshakeId) }.getOrDefault(true)) emit(handshakeId) }
                .first { it == handshakeId }
            alsDataExchangeMutex.withLock {
                // invalidate the alsDataExchange
                alsDataExchange = null
            }
        }
    }

    /**
     * Makes startAcsObservation effective only once, whether initializeACS or the pairing helper
     * calls it first.
     */
    private val isObservingAcs = AtomicBoolean(false)

    internal fun startAcsObservation() {
        if (!isObservingAcs.getAndSet(true)) {
            authorizationControlProtocol?.let {
                // shareIn with Eagerly starts collecting in flowScope at once even with no
                // subscribers, and its result is discarded, so this only logs each received
                // command. The buffer lets upstream emissions run ahead of the logging.
                it.acsControlPointFlow
                    .onEach {
                        it.onSuccess { cmd ->
                            Log.d(TAG, "acCP RX: $cmd")
                        }.onFailure {
                            Log.d(TAG, "acCP RX: ${it.message}")
                        }
                    }
                    .buffer(FLOW_BUFFER_SIZE)
                    .shareIn(flowScope, SharingStarted.Eagerly)

                it.acsStatusFlow
                    .onEach {
                        it.onSuccess { status ->
                            Log.d(TAG, "acStatusCP RX: $status")
                        }.onFailure {
                            Log.d(TAG, "acStatusCP RX: ${it.message}")
                        }
                    }
                    .buffer(FLOW_BUFFER_SIZE)
                    .shareIn(flowScope, SharingStarted.Eagerly)
            }
        }
    }

    /**
     * Success values and NO_DATA_YET failures pass through unchanged. Any other failure is thrown,
     * ending the collection with that error.
     */
    internal fun Flow<Result<AcsState>>.throwOnPermanentFailure(): Flow<Result<AcsState>> = this
        .onEach {
            it.exceptionOrNull()?.also { error ->
                if (error != AuthorizationControlProtocol.NO_DATA_YET) {
                    throw error
                }
            }
        }

    /**
     * Builds a new helper on every read and hands it startAcsObservation as a callback.
     */
    public val acsPairingHelper: AcsPairingHelper?
        get() = authorizationControlProtocol?.let {
            AcsPairingHelper(it, controlPointMutex, ::startAcsObservation)
        }

    /**
     * Wraps the given access so that base-class GATT operations go through the interceptor.
     */
    override fun init(gattAccess: GattAccess, dataConverterFactory: DataConverterFactory) {
        super.init(
            gattAccess = ProtectedGattAccess(gattAccess, createInterceptor(gattAccess)),
            dataConverterFactory = dataConverterFactory
        )
    }

    /**
     * The flag is set before the work runs, so a later call skips it even if this call threw.
     */
    private var isInitialized = AtomicBoolean(false)

    public suspend fun initializeACS() {
        startAcsObservation()

        if (!isInitialized.getAndSet(true)) {
            authorizationControlProtocol?.let {
                // Launched in the protocol's own scope, so saving states and disconnecting on
                // failure continue after initializeACS returns.
                it.acsState
                    .filterNot { it.exceptionOrNull() == AuthorizationControlProtocol.NO_DATA_YET }
                    .onEach {
                        it.onSuccess {
                            acsStateStore.saveAcsState(it)
                        }.onFailure {
                            disconnect()
                        }
                    }
                    .launchIn(it.scope)
                // Suspends until the first successful state. A failure other than NO_DATA_YET is
                // thrown to the caller, which in onPerform leads to disconnect.
                val initialAcsState = it.acsState
                    .throwOnPermanentFailure()
                    .first {
                        it.isSuccess
                    }.getOrThrow()
                logAcsConfiguration(initialAcsState)
            }
        }
    }

    /**
     * The invalidation runs under controlPointMutex so it cannot interleave with other control
     * point commands, and its Result is unwrapped after the lock is released. Deleting the stored
     * exchange afterwards triggers the deletion watcher, which clears the cached exchange.
     */
    public suspend fun invalidateAllEstablishedSecurity() {
        val protocol = authorizationControlProtocol ?: return
        controlPointMutex.withLock {
            protocol.invalidateAllEstablishedSecurity()
        }.getOrThrow()
        alsHandshakeId?.let {
            alsDataExchangeStore.delete(it)
        }
    }

    /**
     * Cancellation is rethrown so that coroutine cancellation still propagates; any other error
     * from initialization disconnects the device.
     */
    override suspend fun onPerform() {
        if (skipInitialization) return
        try {
            initializeACS()
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            disconnect()
        }
    }

    /**
     * Suspends until some state reports securityEstablished. It throws on a permanent protocol
     * failure, and raises an error at once when there is no protocol.
     */
    public suspend fun waitForSecurityEstablishment() {
        val protocol = authorizationControlProtocol
            ?: error("Security can never be established with a non-ALS device")
        protocol.acsState
            .throwOnPermanentFailure()
            .first {
                it.getOrNull()?.securityEstablished == true
            }
    }

    private companion object {
        private const val FLOW_BUFFER_SIZE = 1024
    }

}

private const val LOG_TAG = "ProtectedDeviceController"

/**
 * Writes three debug lines: the basic settings, the resource handles as handle=uuid pairs inside
 * braces, and the restriction maps.
 */
internal fun logAcsConfiguration(state: AcsState) {
    Log.d(
        LOG_TAG, "initialized securityEstablished=${state.securityEstablished}, " +
                "attMtuSize=${state.attMtuSize}, " +
                "activeRestrictionMapId=${state.activeRestrictionMapId}",
    )
    Log.d(
        LOG_TAG, state.characteristicResourceHandles.entries.joinToString(
            prefix = "resourceHandleToUuid={",
            postfix = "}",
        ) { (characteristicId, resourceHandle) -> "${resourceHandle.value}=${characteristicId.uuid}" }
    )
    Log.d(LOG_TAG, "restrictionMaps=${state.allRestrictionMaps}")
}
