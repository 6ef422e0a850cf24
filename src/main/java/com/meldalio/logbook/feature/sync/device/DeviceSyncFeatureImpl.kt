/*
 * Starts and stops Bluetooth device sync for a user scope. init wires the history observer, the
 * foreground service controller, the GATT connection listener and the device connection bindings
 * once. safeInit starts the observer and service controller on every call, but finishes init only
 * when Bluetooth connect permission is granted; otherwise it watches foreground changes to retry.
 * deInit cancels that retry job and shuts the service controller down, and one lock guards all
 * shared state.
 */
package com.meldalio.logbook.feature.sync.device

import android.content.Context
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.bluecandy.init.BluecandyIntegration
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.sync.device.internal.BluetoothPermissionHelper
import com.meldalio.logbook.feature.sync.device.observer.BluecandyBleDeviceConnectionBindings
import com.meldalio.logbook.feature.sync.device.observer.BluecandyGattConnectionObserver
import com.meldalio.logbook.feature.sync.device.observer.HistorySyncDeviceObserver
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@UserScope
internal class DeviceSyncFeatureImpl(
    private val context: Context,
    private val historySyncDeviceObserver: HistorySyncDeviceObserver,
    private val bluecandyIntegration: BluecandyIntegration,
    private val bluecandyGattConnectionObserver: BluecandyGattConnectionObserver,
    private val bluecandyBleDeviceConnectionBindings: BluecandyBleDeviceConnectionBindings,
    private val appActivationObserver: AppActivationObserver,
    private val bleDevicePermanentForegroundServiceController: BleDevicePermanentForegroundServiceController,
    private val userCoroutineScope: UserCoroutineScope,
) : DeviceSyncFeature {

    private val lock = Lock()
    /**
     * Set once by init and never cleared here, so later init calls return early, even after
     * deInit.
     */
    private var initialized = false

    /**
     * Retry collection launched by safeInit while permission is missing; null when none has been
     * started.
     */
    private var job: Job? = null

    override suspend fun deInit() {
        // The job is taken out under the lock but cancelled outside it, since cancelAndJoin
        // suspends and the job's collector takes this same lock inside safeInit.
        val job = synchronized(lock) {
            val job = this.job
            this.job = null
            job
        }
        job?.cancelAndJoin()
        bleDevicePermanentForegroundServiceController.deInit()
    }

    override fun init() {
        synchronized(lock) {
            if (initialized) return
            initialized = true

            historySyncDeviceObserver.init()
            bleDevicePermanentForegroundServiceController.init()
            bluecandyIntegration.addGattConnectionCreatedListener(bluecandyGattConnectionObserver)
            bluecandyBleDeviceConnectionBindings.init()
        }
    }

    override fun safeInit() {
        // JVM monitors are reentrant, so the nested init call below can take this lock again on
        // the same thread.
        synchronized(lock) {
            // These two run on every call, whether or not permission is granted or init already
            // ran.
            historySyncDeviceObserver.init()
            bleDevicePermanentForegroundServiceController.init()
            if (BluetoothPermissionHelper.bleConnectPermissionGranted(context)) {
                job?.cancel()
                init()
            } else if (job == null) {
                // Retry whenever the app comes to the foreground, until the permission is granted.
                job = appActivationObserver.foregroundChanges.filter { it }.onEach {
                    // Only true values pass the filter, so each return to the foreground re-checks
                    // the permission through this same path.
                    safeInit()
                }.launchIn(userCoroutineScope)
            }
        }
    }
}
