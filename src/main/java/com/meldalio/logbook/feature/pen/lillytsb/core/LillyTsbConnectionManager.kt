/*
 * Keeps one ConnectedLillyTsb per MAC address for bonded pens, plus at most one bonding candidate
 * that moves into the bonded map once its address is registered. Public mutators and the
 * auto-connect sweep hold a shared Lock around the map and the candidate. Every auto-connect call
 * and every unregistration rebuilds a single job that merges the battery-draining events of all
 * tracked pens and marks the matching stored pen's battery-low error as detected. On Android 12
 * (API 31) and newer, start re-runs auto-connect for every bonded pen whenever foreground state or
 * the BLUETOOTH_CONNECT permission changes.
 */
package com.meldalio.logbook.feature.pen.lillytsb.core

import android.Manifest
import android.os.Build
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.bluetooth.CanQueryBondedDevicesUseCase
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge
import com.meldalio.logbook.common.os.permissions.permissionChanges
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsb
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsbFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LillyTsbConnectionManager @Inject constructor(
    private val connectedLillyTsbFactory: ConnectedLillyTsbFactory,
    private val canQueryBondedDevicesUseCase: CanQueryBondedDevicesUseCase,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
    private val apiVersionProvider: ApiVersionProvider,
    private val appActivationObserver: AppActivationObserver,
    private val permissionResultBridge: PermissionResultBridge,
) : AppService {

    /**
     * The one merged collection job; it is replaced as a whole, so a pen that leaves both the map
     * and the candidate slot stops being observed.
     */
    private var batteryDrainingEventsJob: Job? = null
    /**
     * A pen being bonded but not yet registered; its battery-draining events are observed
     * alongside the bonded pens.
     */
    private var bondingCandidate: ConnectedLillyTsb? = null
    /**
     * Keyed by MAC address and guarded by lock.
     */
    private val bondedDevices = mutableMapOf<String, ConnectedLillyTsb>()
    private val lock = Lock()

    /**
     * Cancels the previous job before launching the new one, so no pen's events are handled twice;
     * for example, two bonded pens plus a candidate give one job merging three flows.
     */
    private fun observeBondedDevicesForBatteryDrainingEvents() {
        val connectedLillyTsbs = bondedDevices.values.toMutableSet()
        bondingCandidate?.let { connectedLillyTsbs += it }
        batteryDrainingEventsJob?.cancel()
        batteryDrainingEventsJob = connectedLillyTsbs
            .map { it.batteryDrainingEvents }
            .asIterable()
            .merge()
            .onEach { macAddress ->
                // Mark the stored pen whose battery is draining with a detected pen error: the
                // device store keeps no battery-draining flag (its column was dropped), so the
                // pen's battery-low error carries it, as battery draining means the battery runs out
                val lillyTsbDevice = DeviceTraitOperation(
                    deviceStore,
                    traitClass = LillyTsb::class.java,
                    predicate = { it: LillyTsb -> it.macAddress == macAddress },
                )
                    .get()
                    .single()
                // single() throws unless exactly one stored pen has this address.
                deviceStore.save(
                    lillyTsbDevice.copy(
                        batteryLow = PenError.DETECTED,
                    ),
                )
            }.launchIn(ioCoroutineScope)
    }

    /**
     * getOrPut reuses an existing connection for the address instead of creating a second one.
     */
    private fun registerAndConnectNewConnectedLillyTsb(macAddress: String): ConnectedLillyTsb {
        return bondedDevices.getOrPut(macAddress) {
            connectedLillyTsbFactory.createConnectedLillyTsb(macAddress)
        }.also {
            it.safeAutoConnect()
        }
    }

    /**
     * Precondition: a candidate exists, or requireNotNull throws IllegalArgumentException; the
     * candidate is moved into the map without another connect call.
     */
    private fun registerPairingCandidate(macAddress: String): ConnectedLillyTsb {
        val connectedLillyTsb = requireNotNull(bondingCandidate)
        bondedDevices[macAddress] = connectedLillyTsb
        bondingCandidate = null
        return connectedLillyTsb
    }

    /**
     * Starts auto-connect only when bonded devices can be queried, otherwise stops it, then
     * rebuilds the battery observer, which happens once per pen in safeAutoConnectAll.
     */
    private fun ConnectedLillyTsb.safeAutoConnect() {
        if (canQueryBondedDevicesUseCase()) {
            autoConnect()
        } else {
            stopAutoConnect()
        }
        observeBondedDevicesForBatteryDrainingEvents()
    }

    private fun safeAutoConnectAll() {
        synchronized(lock) {
            // Iterates over a copy of the values, not the live map.
            bondedDevices.values.toList().forEach {
                it.safeAutoConnect()
            }
        }
    }

    suspend fun endAllActiveSessions() {
        // Takes the snapshot under the lock and ends sessions outside it, in parallel;
        // coroutineScope returns once every endSession call has finished.
        val connectedLillyTsbs = synchronized(lock) { bondedDevices.values.toList() }
        coroutineScope {
            connectedLillyTsbs
                .map { async { it.endSession() } }
                .awaitAll()
        }
    }

    @Throws(NoSuchElementException::class)
    fun getBondedDevice(macAddress: String): ConnectedLillyTsb = synchronized(lock) {
        // getValue throws NoSuchElementException for an unknown address.
        return bondedDevices.getValue(macAddress)
    }

    fun registerBondedDevice(macAddress: String): ConnectedLillyTsb = synchronized(lock) {
        // Registering an address twice throws IllegalStateException.
        check(bondedDevices[macAddress] == null) { "Lilly TSB was connected twice." }
        // An address matching the candidate promotes that connection; any other address gets a new
        // one.
        return if (bondingCandidate?.macAddress == macAddress) {
            registerPairingCandidate(macAddress)
        } else {
            registerAndConnectNewConnectedLillyTsb(macAddress)
        }
    }

    /**
     * Creates a connection for a pen that is being bonded, keeps it as the bonding candidate and
     * starts auto-connecting it.
     */
    fun registerBondingCandidate(macAddress: String): ConnectedLillyTsb = synchronized(lock) {
        // A second call replaces the previous candidate reference.
        return connectedLillyTsbFactory.createConnectedLillyTsb(macAddress)
            .also {
                bondingCandidate = it
                it.safeAutoConnect()
            }
    }

    override suspend fun start() {
        // Below API 31, start returns at once.
        if (apiVersionProvider.buildSdkVersion() >= Build.VERSION_CODES.S) {
            val appActivation = appActivationObserver.foregroundChanges
            val permissionChanges =
                permissionResultBridge.permissionChanges(Manifest.permission.BLUETOOTH_CONNECT)
            // collect suspends while the merged flows stay active, so start does not return during
            // that time.
            merge(appActivation, permissionChanges).collect {
                safeAutoConnectAll()
            }
        }
    }

    fun unregister(macAddress: String) = synchronized(lock) {
        // Unknown addresses throw IllegalArgumentException.
        val connectedLillyTsb = requireNotNull(bondedDevices.remove(macAddress)) {
            "Lilly TSB was not registered."
        }
        connectedLillyTsb.clearStateAndDisconnect()
        // Rebuilt so the removed pen's events are no longer processed.
        observeBondedDevicesForBatteryDrainingEvents()
    }
}
