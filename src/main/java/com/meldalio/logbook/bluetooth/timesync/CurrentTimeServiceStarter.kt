/*
 * Starts or stops the Android current-time service when a GATT connection changes state.
 * observeGattConnection turns every onStateChanged emission into a BluetoothDeviceConnected event
 * on the bus. subscribeToEventBus must be called for anything to happen; it reacts to each such
 * event by checking the feature flag.
 */
package com.meldalio.logbook.bluetooth.timesync

import android.content.Context
import android.content.Intent

import com.meldalio.bluecandy.android.timesync.AndroidCurrentTimeService
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.eventbus.EventBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentTimeServiceStarter @Inject constructor(
    private val context: Context,
    private val eventBus: EventBus,
    private val enabledFeatureStore: EnabledFeatureStore
) {
    fun observeGattConnection(gattConnection: GattConnection) {
        gattConnection.onStateChanged.subscribe {
            eventBus.post(BluetoothDeviceConnected())
        }
    }

    fun subscribeToEventBus() {
        eventBus.subscribe(BluetoothDeviceConnected::class.java) {
            Intent(context, AndroidCurrentTimeService::class.java).let {
                // The flag is checked per event, so toggling it takes effect at the next
                // connection state change.
                if (enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_BT_ANDROID_SYNC_TIME")) {
                    context.startService(it)
                } else {
                    context.stopService(it)
                }
            }
        }
    }
}
