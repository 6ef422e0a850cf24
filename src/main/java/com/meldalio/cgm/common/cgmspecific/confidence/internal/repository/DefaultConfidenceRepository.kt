/*
 * Keeps one Confidence per CgmId in an in-memory cache, backed by secureStorageCgmRepository for
 * the persisted properties, and builds a ConfidenceConnectionManager for each entry. Lookups go
 * through getConfidence, which loads missing entries from storage and can optionally drop CGMs
 * whose Bluetooth device is no longer bonded. create and update hand the caller's controller to
 * the new connection manager and hold its connection lock for 30 seconds. delete, and an update
 * that changes the Bluetooth address, lock the connection, suspend, invalidate security and wait
 * for disconnect before the bond is removed. Every cache and storage change happens under `lock`,
 * while suspending waits happen outside it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cards.CardProviderFactory
import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal.ConfidenceConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.internal.Confidence
import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidenceFactory
import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.PropertiesBackedAcsStateStore
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.currentstatus.CgmStatusManagerFactory
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.eventlog.plugin.CgmEventSourceProvider
import com.meldalio.cgm.common.gmi.GmiManagerFactory
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.common.resurrection.Resurrection
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.shutdown.CgmGroundControlEnabledProvider
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.cgm.common.wakelock.WakeLockManager
import com.meldalio.cgm.database.factory.CgmDatabaseFactory
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.StorageException
import com.meldalio.ui.components.cards.manager.CardManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.toKotlinDuration

/**
 * Most constructor parameters are only forwarded to ConfidenceFactory; the class itself uses the
 * adapter, storage, controller factory, ALS exchange store and communication scope.
 */
internal class DefaultConfidenceRepository(
        private val bluetoothAdapter: BluetoothAdapter,
        private val secureStorageCgmRepository: SecureStorageCgmRepository,
        private val confidenceControllerFactory: ConfidenceControllerFactory,
        private val alsDataExchangeStore: AlsDataExchangeStore,
        dispatcherProvider: DispatcherProvider,
        private val communicationScope: CoroutineScope,
        cgmSettingsProvider: CgmSettingsProvider,
        cgmStatusManagerFactory: CgmStatusManagerFactory,
        gmiManagerFactory: GmiManagerFactory,
        resurrection: Resurrection,
        alarmManager: AlarmManager,
        wakeLockManager: WakeLockManager,
        cardProviderFactory: CardProviderFactory,
        databaseFactory: CgmDatabaseFactory,
        resourceProvider: ResourceProvider,
        cardManager: CardManager,
        timeInRangeManagerFactory: TimeInRangeManagerFactory,
        cgmEventSourceProvider: CgmEventSourceProvider,
        patternDaoProxy: PatternDaoProxy,
        calibrationDao: CalibrationDao,
        cgmGroundControlEnabledProvider: CgmGroundControlEnabledProvider
) : ConfidenceRepository {

    companion object {
        // How long a freshly provided connection stays locked
        private const val INITIAL_CONNECTION_LOCK_DURATION_MILLIS = 30_000L
        /**
         * Bounds the security invalidation of the outgoing device in update when the Bluetooth
         * address changes; a timeout there is only logged.
         */
        private val INVALIDATE_SECURITY_TIMEOUT_ON_REPLACE = Duration.ofMillis(10_000L)
    }

    /**
     * Read and written only inside synchronized(lock), so a storage change and its cache change
     * are seen together.
     */
    private val cache = mutableMapOf<CgmId, Confidence>()
    private val lock = Lock()

    /**
     * Own SupervisorJob on the IO dispatcher, so a failing child does not cancel the others; it is
     * cancelled in deInit.
     */
    private val bondStateWatchdogScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())
    private val confidenceFactory = ConfidenceFactory(
            communicationScope,
            cgmSettingsProvider,
            cgmStatusManagerFactory,
            gmiManagerFactory,
            bluetoothAdapter.bondStateActions,
            bondStateWatchdogScope,
            resurrection,
            alarmManager,
            wakeLockManager,
            cardProviderFactory,
            databaseFactory,
            resourceProvider,
            cardManager,
            timeInRangeManagerFactory,
            cgmEventSourceProvider,
            patternDaoProxy,
            calibrationDao,
            cgmGroundControlEnabledProvider
    )

    /**
     * Goes through the bond-checked get, so for a stored but unbonded CGM this returns false and
     * also purges that CGM; any exception maps to false.
     */
    override fun contains(id: CgmId): Boolean = runCatching {
        get(id)
        true
    }.getOrDefault(false)

    override fun contains(address: String): Boolean = runCatching {
        // An address unknown to storage throws here and is reported as false by runCatching.
        val id = synchronized(lock) { secureStorageCgmRepository.get(address) }
        get(id)
        true
    }.getOrDefault(false)


    /**
     * Persists new properties first, because the connection manager and Confidence are built from
     * the returned CgmProperties; any existing cache entry with the same id is overwritten.
     */
    override fun create(
            hardwareProperties: HardwareProperties,
            confidenceController: ConfidenceController,
            resumeImmediately: Boolean,
    ): Confidence = synchronized(lock) {
        val cgmProperties = secureStorageCgmRepository.create(hardwareProperties)
        createConnectedConfidence(
                cgmProperties,
                createConnectionManagerKeepingConnection(
                        cgmProperties.bluetoothAddress,
                        cgmProperties.alsHandshakeId,
                        cgmProperties,
                        confidenceController
                ),
                resumeImmediately,
        ).also {
            cache[it.id] = it
        }
    }

    /**
     * Suspends with disconnect and clears the cache; a later get reloads entries from storage.
     */
    override fun deInit() = synchronized(lock) {
        bondStateWatchdogScope.cancel()
        cache.values.forEach { it.suspend(disconnect = true) }
        cache.clear()
    }

    @Throws(CouldNotDeleteCgmException::class)
    override suspend fun delete(id: CgmId, duration: Duration, ignoreInvalidationFailure: Boolean) {
        val confidence = get(id)
        runCatching {
            // The timeout covers suspending, invalidating and waiting for disconnect together; a
            // TimeoutCancellationException is caught by runCatching like any other failure.
            withTimeout(duration.toKotlinDuration()) {
                val connectionManager = confidence.connectionManager

                // Keep the connection locked until security has been invalidated
                val connectionLock = connectionManager.createConnectionLock()
                try {
                    confidence.suspendAndAwait()
                    confidence.invalidateAllEstablishedSecurity()
                    // With ALS enabled, wait until the device has disconnected
                    if (confidence.alsEnabled) {
                        // Suspends until the state flow emits DISCONNECTED; only the surrounding
                        // timeout ends an endless wait.
                        confidence.connectionManager.state.first { it == ConnectionState.DISCONNECTED }
                    }
                } finally {
                    // Released in finally so a timeout or failed invalidation never leaves the
                    // connection locked.
                    connectionLock.release()
                }
            }
        }.onFailure {
            // When failures are not ignored, the CGM stays cached and stored, because removal
            // below is never reached.
            if (!ignoreInvalidationFailure) {
                throw CouldNotDeleteCgmException("Invalidating Security failed", it)
            }
        }

        // Read before teardown because the cache entry and stored properties are gone by the time
        // the bond is removed.
        val bluetoothAddress = confidence.bluetoothAddress
        val alsHandshakeId = confidence.alsHandshakeId

        confidence.suspendPermanently()

        // Cache, ALS exchange data and storage are removed in one locked step, so a concurrent
        // getConfidence cannot rebuild the entry from storage midway.
        synchronized(lock) {
            cache.remove(id)
            alsHandshakeId?.let { alsDataExchangeStore.delete(it) }
            secureStorageCgmRepository.delete(id)
        }

        // Bond removal failures are swallowed; the CGM is already deleted at this point.
        runCatching {
            removeBondIfBonded(bluetoothAdapter, bluetoothAddress)
        }
    }

    /**
     * Only drops the cache entry; storage is kept, so the next get rebuilds it with
     * resumeImmediately = true.
     */
    override fun remove(id: CgmId) = synchronized(lock) {
        cache.remove(id)?.suspend(disconnect = true)
        Unit
    }

    override fun get(id: CgmId): Confidence = getConfidence(id, doBondCheck = true)

    /**
     * Same as get, including the bond check.
     */
    override fun getConfidence(id: CgmId): Confidence = get(id)

    /**
     * Skips the bond check, so a CGM whose device is unbonded can still be fetched, as update
     * needs when a device is replaced.
     */
    override fun getWithoutBondCheck(id: CgmId): Confidence = getConfidence(id, doBondCheck = false)

    /**
     * Each cached Confidence gets a fresh connection manager with no controller and no timed lock,
     * built from its current state properties.
     */
    override fun resume() = synchronized(lock) {
        cache.values.forEach {
            it.resume(
                    createConnectionManager(
                            it.bluetoothAddress,
                            it.alsHandshakeId,
                            it.cgmStateProperties
                    )
            )
        }
    }

    /**
     * The cache is kept so that resume can restart the same instances.
     */
    override fun suspend() = synchronized(lock) { cache.values.forEach { it.suspend() } }

    /**
     * Uses getWithoutBondCheck, so an outgoing device that is no longer bonded does not purge the
     * CGM before it can be replaced.
     */
    override suspend fun update(
        id: CgmId,
        hardwareProperties: HardwareProperties,
        cgmStateProperties: CgmStateProperties?,
        controller: ConfidenceController
    ): Confidence {
        val oldConfidence = getWithoutBondCheck(id)
        val previousBluetoothAddress = oldConfidence.bluetoothAddress
        // A different address means a new device: the old one has its security invalidated, best
        // effort and bounded by INVALIDATE_SECURITY_TIMEOUT_ON_REPLACE, and its bond removed,
        // before the new properties are stored.
        if (previousBluetoothAddress != hardwareProperties.bluetoothAddress) {
            // The CGM is being replaced by another device
            runCatching {
                withTimeout(INVALIDATE_SECURITY_TIMEOUT_ON_REPLACE.toKotlinDuration()) {
                    val connectionManager = oldConfidence.connectionManager

                    // Keep the connection locked until security has been invalidated
                    val connectionLock = connectionManager.createConnectionLock()
                    try {
                        oldConfidence.suspendAndAwait()
                        oldConfidence.invalidateAllEstablishedSecurity()
                        // With ALS enabled, wait until the device has disconnected
                        if (oldConfidence.alsEnabled) {
                            oldConfidence.connectionManager.state.first { it == ConnectionState.DISCONNECTED }
                        }
                    } finally {
                        connectionLock.release()
                    }
                }
            }.onFailure {
                Log.logNonFatalCrash(it, "invalidating security on replaced CGM failed")
            }

            runCatching {
                removeBondIfBonded(bluetoothAdapter, previousBluetoothAddress)
            }
        }

        // Holds the handshake id from before the storage update, to compare with the new one.
        val oldProps = oldConfidence.alsHandshakeId

        return synchronized(lock) {
            val updatedCgmProperties = secureStorageCgmRepository.update(
                    id = id,
                    hardwareProperties = hardwareProperties,
                    cgmStateProperties = cgmStateProperties
            )
            // Old ALS exchange data is kept when there was none, or when the new id is the same
            // non-null id; otherwise it is deleted. For example, old H1 and new H2 deletes H1, and
            // old H1 and new null also deletes H1.
            if (oldProps == null ||
                           (updatedCgmProperties.alsHandshakeId != null && oldProps == updatedCgmProperties.alsHandshakeId)
            ) {
                oldConfidence.replaceCgm(
                        hardwareProperties,
                        createConnectionManagerKeepingConnection(
                                updatedCgmProperties.bluetoothAddress,
                                updatedCgmProperties.alsHandshakeId,
                                updatedCgmProperties,
                                controller
                        )
                )
            } else {
                alsDataExchangeStore.delete(oldProps)
                oldConfidence.replaceCgm(
                        hardwareProperties,
                        createConnectionManagerKeepingConnection(
                                updatedCgmProperties.bluetoothAddress,
                                updatedCgmProperties.alsHandshakeId,
                                updatedCgmProperties,
                                controller
                        )
                )
            }.also {
                // replaceCgm's result is cached under its own id, keeping the cache in step with
                // the stored properties updated above.
                cache[it.id] = it
            }
        }
    }

    private fun createConnectedConfidence(
            cgmProperties: CgmProperties,
            connectionManager: ConnectionManager,
            resumeImmediately: Boolean,
    ): Confidence {
        return confidenceFactory.createConfidence(
                cgmProperties,
                connectionManager,
                resumeImmediately
        )
    }

    /**
     * Plain connection manager without a controller or a timed lock, used when loading from
     * storage and on resume.
     */
    private fun createConnectionManager(
            bluetoothAddress: String,
            alsHandshakeId: AlsHandshakeId?,
            cgmStateProperties: CgmStateProperties
    ): ConnectionManager = ConfidenceConnectionManager(
        device = bluetoothAdapter.getBluetoothDevice(bluetoothAddress),
        alsHandshakeId = alsHandshakeId?.value,
        acsStateStore = PropertiesBackedAcsStateStore(cgmStateProperties),
        confidenceControllerFactory = confidenceControllerFactory,
        mainCommunicationScope = communicationScope,
    )

    /**
     * Hands over an already available controller and holds the connection for
     * INITIAL_CONNECTION_LOCK_DURATION_MILLIS, so a freshly created or replaced CGM does not lose
     * its connection straight away.
     */
    private fun createConnectionManagerKeepingConnection(
            bluetoothAddress: String,
            alsHandshakeId: AlsHandshakeId?,
            cgmStateProperties: CgmStateProperties,
            confidenceController: ConfidenceController
    ): ConnectionManager {
        val connectionManager = ConfidenceConnectionManager(
                device = bluetoothAdapter.getBluetoothDevice(bluetoothAddress),
                alsHandshakeId = alsHandshakeId?.value,
                acsStateStore = PropertiesBackedAcsStateStore(cgmStateProperties),
                confidenceControllerFactory = confidenceControllerFactory,
                mainCommunicationScope = communicationScope,
        )
        connectionManager.provideConfidenceController(confidenceController)

        createTimedConnectionLock(connectionManager)

        return connectionManager
    }

    // Holds a connection lock that is released after INITIAL_CONNECTION_LOCK_DURATION_MILLIS
    private fun createTimedConnectionLock(connectionManager: ConnectionManager) {
        val connectionLock = connectionManager.createConnectionLock()
        // The release runs in communicationScope and is not awaited; the caller gets the manager
        // back at once.
        communicationScope.launch {
            delay(INITIAL_CONNECTION_LOCK_DURATION_MILLIS)
            connectionLock.release()
        }
    }

    /**
     * Does nothing when the device is not bonded, or when the adapter is off or not allowed to
     * connect.
     */
    private suspend fun removeBondIfBonded(
            bluetoothAdapter: BluetoothAdapter,
            bluetoothAddress: String
    ) {
        withBluetoothDevice(bluetoothAdapter, bluetoothAddress) { device ->
            if (device.bondState == BondState.BONDED) {
                device.removeBond()
            }
        }
    }

    /**
     * Being inline, the block runs in the caller's context, so a suspending caller may call
     * suspend functions inside it.
     */
    private inline fun withBluetoothDevice(
            bluetoothAdapter: BluetoothAdapter,
            bluetoothAddress: String,
            block: (BluetoothDevice) -> Unit
    ) {
        if (bluetoothAdapter.isEnabled && bluetoothAdapter.isAllowedToConnect) {
            block(bluetoothAdapter.getBluetoothDevice(bluetoothAddress))
        }
    }

    /**
     * On a cache miss, properties are loaded from storage, and the Confidence is created with
     * resumeImmediately = true and cached.
     */
    private fun getConfidence(
            id: CgmId,
            doBondCheck: Boolean
    ): Confidence = try {
        synchronized(lock) {
            val confidence = cache[id]
                    ?: secureStorageCgmRepository.get(id).let { cgmProperties ->
                        confidenceFactory.createConfidence(
                                cgmProperties = cgmProperties,
                                connectionManager = createConnectionManager(
                                        cgmProperties.bluetoothAddress,
                                        cgmProperties.alsHandshakeId,
                                        cgmProperties
                                ),
                                resumeImmediately = true,
                        ).also { cache[id] = it }
                    }

            if (doBondCheck) {
                val bluetoothAddress = confidence.bluetoothAddress
                // The bond check applies only while Bluetooth is enabled and allowed to connect;
                // with Bluetooth off, an unbonded CGM is kept.
                if (bluetoothAdapter.isEnabled && bluetoothAdapter.isAllowedToConnect &&
                        bluetoothAdapter.getBluetoothDevice(bluetoothAddress).bondState != BondState.BONDED
                ) {
                    // The purge order matches delete: suspend permanently, drop from cache, delete
                    // ALS exchange data, then delete storage; the caller then gets
                    // NoSuchCgmException.
                    confidence.suspendPermanently()
                    cache.remove(id)
                    confidence.alsHandshakeId?.let {
                        alsDataExchangeStore.delete(it)
                    }
                    secureStorageCgmRepository.delete(id)
                    throw NoSuchCgmException("CGM to be fetched ($id) does not have a bluetooth bond")
                }
            }

            confidence
        }
    } catch (e: StorageException) {
        // Storage failures while loading or deleting, such as an unknown id, surface as
        // NoSuchCgmException.
        throw NoSuchCgmException("CgmId to be fetched ($id) doesn't exist", e)
    }
}
