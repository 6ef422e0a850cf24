package com.meldalio.logbook.feature.sync.device.observer

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build
import java.util.concurrent.ConcurrentHashMap

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.sync.device.api.LegacySyncStateObserver
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver
import com.meldalio.logbook.feature.sync.device.internal.findBluetoothDeviceBy
import com.meldalio.logbook.feature.sync.device.internal.log
import com.meldalio.logbook.feature.sync.device.internal.obfuscate
import com.meldalio.logbook.feature.sync.device.service.CurrentTimeServiceRunner
import com.meldalio.logbook.feature.sync.device.service.SyncStateForegroundRunner

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In Android versions < 12 we can start a foreground service while in the background and the service will begin immediately.
 *
 * In Android version >= 12 we can start a foreground service in the background with a **direct** bluetooth connection in place.
 * If we do not have a on-going bluetooth connection we are only allowed to start the foreground service on app foreground.
 *
 * Since the Permanent foreground service handled by [DefaultSyncStateObserver] is not triggered by an on-going bluetooth
 * connection this behavior leads to a case where the app was (evicted in the background) and we try to resume a sync in the background,
 * but we are not allowed to start the foreground session.
 *
 * Such invalid attempts on start a foreground service from the background can start on two occasions:
 * 1. We start an sync in the background.
 * 2. The sync is already running when we go to background.
 *
 * If we try to start a foreground service in these scenarios the startForeground() call will cause a
 * [ForegroundServiceStartNotAllowedException]. For this we can simply do a `try-catch` of the `Exception`
 *
 * Moving from background -> foreground during a sync session will make the [onAppInForeground] handle the `stopFgSession` call,
 * but moving into the background will not be done automatically. Here [safeStartForegroundSession] wraps the start call into a
 * `try-catch` that handles this scenario.
 */
@Suppress("DEPRECATION")
@Deprecated("Once the Permanent foreground service is enabled for everybody and not based on a feature switch as it is now, this can be removed")
internal class DefaultSyncStateObserver(
    ioCoroutineScope: IoCoroutineScope,
    appActivationObserver: AppActivationObserver,
    private val deviceStore: DeviceStore,
    private val legacySyncStateObserver: LegacySyncStateObserver,
    private val syncStateForegroundRunner: SyncStateForegroundRunner,
    private val currentTimeServiceRunner: CurrentTimeServiceRunner,
) : SyncStateObserver {

    /**
     * Guards syncingAddresses and isAppInBackground across foreground changes and sync callbacks.
     * The Mutex is not reentrant, so code run under it must not call onSyncStarted or
     * onSyncStopped.
     */
    private val mutex = Mutex()
    private val syncingAddresses = mutableSetOf<String>()

    /**
     * Seeded from the current foreground value so that a sync started before the first emission is
     * handled for the right state.
     */
    private var isAppInBackground = !(appActivationObserver.foregroundChanges.value)

    init {
        // Each foreground change is handled under the same mutex, so a sync start or stop never
        // interleaves with a transition.
        appActivationObserver.foregroundChanges
            .withLock { hasForeground ->
                isAppInBackground = !hasForeground
                when {
                    hasForeground -> onAppInForeground()
                    else -> onAppInBackground()
                }
            }.launchIn(ioCoroutineScope)
    }

    private suspend fun forEachSyncingAddress(block: suspend (String) -> Unit) {
        // With no syncs running, a transition only notifies the legacy observer.
        if (syncingAddresses.isEmpty()) return
        log("forEachSyncingAddress with size: ${syncingAddresses.size}")
        coroutineScope {
            // All addresses run concurrently, and the call returns once every one has finished. A
            // failure cancels the others and propagates.
            syncingAddresses.map { async { block(it) } }.awaitAll()
        }
        log("forEachSyncingAddress finished")
    }

    private suspend fun onAppInBackground() {
        log("onAppInBackground")
        // Foreground sessions are started before the legacy observer is told, then filled in with
        // device details. Addresses whose device is no longer found keep a session without an
        // update.
        // On >= Android 12 a start may be refused. Those addresses stay tracked, so the time
        // service is still stopped with the sync, but their session is not updated.
        val notAllowed = ConcurrentHashMap.newKeySet<String>()
        forEachSyncingAddress { address ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                syncStateForegroundRunner.startForegroundSession(address)
            } else {
                try {
                    syncStateForegroundRunner.startForegroundSession(address)
                } catch (exception: ForegroundServiceStartNotAllowedException) {
                    log(exception.message ?: "onAppInBackground threw a ForegroundServiceStartNotAllowedException")
                    notAllowed.add(address)
                    syncStateForegroundRunner.stopForegroundSession(address)
                }
            }
        }
        legacySyncStateObserver.onRunningInBackground()
        forEachSyncingAddress { address ->
            if (address in notAllowed) return@forEachSyncingAddress
            deviceStore.findBluetoothDeviceBy(address)?.let { device ->
                syncStateForegroundRunner.updateForegroundSession(address, device)
            }
        }
        log("onAppInBackground finished")
    }

    private suspend fun onAppInForeground() {
        log("onAppInForeground")
        forEachSyncingAddress(syncStateForegroundRunner::stopForegroundSession)
        legacySyncStateObserver.onRunningInForeground()
        log("onAppInForeground finished")
    }

    /**
     * On >= Android 12 we can get cases here where we do not have a in progress BTLE connection (triggers the BTLE FGS).
     *
     * Below Android 12 the start is not wrapped in a try/catch, as [ForegroundServiceStartNotAllowedException] does not exist there.
     */
    private suspend fun safeStartForegroundSession(macAddress: String, device: Device) {
        // VERSION_CODES.S is Android 12 (API 31).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            syncStateForegroundRunner.startForegroundSession(macAddress, device)
            currentTimeServiceRunner.startTimeService()
        } else {
            try {
                syncStateForegroundRunner.startForegroundSession(macAddress, device)
                currentTimeServiceRunner.startTimeService()
            } catch (exception: ForegroundServiceStartNotAllowedException) {
                log(exception.message ?: "safeStartForegroundSession threw a ForegroundServiceStartNotAllowedException")
                // Dropping the address makes later transitions skip it and makes onSyncStopped
                // treat it as already stopped. The time service is not started here.
                syncingAddresses.remove(macAddress)
                syncStateForegroundRunner.stopForegroundSession(macAddress)
            }
        }
    }

    private inline fun <reified T> Flow<T>.withLock(noinline action: suspend (value: T) -> Unit) = onEach { value ->
        mutex.withLock {
            action(value)
        }
    }

    override suspend fun onSyncStarted(macAddress: String) {
        mutex.withLock {
            log("onSyncStarted: ${macAddress.obfuscate()}")
            // Repeated starts for the same address are ignored.
            if (syncingAddresses.contains(macAddress)) {
                log("onSyncStarted: already running for ${macAddress.obfuscate()}")
                return@withLock
            }
            // If no device is found, the address is not tracked and nothing is started.
            deviceStore.findBluetoothDeviceBy(macAddress)?.let { device ->
                syncingAddresses.add(macAddress)
                if (isAppInBackground) {
                    safeStartForegroundSession(macAddress, device)
                } else {
                    // In the foreground only the time service runs. The foreground session starts
                    // on the next move to the background.
                    currentTimeServiceRunner.startTimeService()
                }
                log("onSyncStarted finished: ${macAddress.obfuscate()}")
            }
        }
    }

    override suspend fun onSyncStopped(macAddress: String) {
        mutex.withLock {
            log("onSyncStopped: ${macAddress.obfuscate()}")
            // Stops for untracked addresses, including ones dropped after a failed start, are
            // ignored.
            if (!syncingAddresses.contains(macAddress)) {
                log("onSyncStopped: already stopped for ${macAddress.obfuscate()}")
                return@withLock
            }
            syncingAddresses.remove(macAddress)
            currentTimeServiceRunner.stopTimeService()
            // Foreground sessions only exist while in the background, because moving to the
            // foreground already stopped them.
            if (isAppInBackground) {
                syncStateForegroundRunner.stopForegroundSession(macAddress)
            }
            log("onSyncStopped finished: ${macAddress.obfuscate()}")
        }
    }
}
