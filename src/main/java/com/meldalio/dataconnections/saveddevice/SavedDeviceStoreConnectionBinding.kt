/*
 * Keeps the device connection manager in step with the saved device store: a device added to the
 * store is connected, and a removed one is disconnected by address. Store events are handled on
 * the UI scheduler, and errors in either stream are logged as non-fatal together with the action
 * name. Construction subscribes at once. connectAll subscribes again and connects every device
 * currently saved, while disconnectAll drops all connections and stops listening until connectAll
 * is called again.
 */
package com.meldalio.dataconnections.saveddevice

import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.monitoring.log.Log
import rx.subscriptions.CompositeSubscription

class SavedDeviceStoreConnectionBinding(
    private val savedDeviceStore: SavedDeviceStore,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val schedulerProvider: SchedulerProvider,
) {

    private val subscriptions = CompositeSubscription()

    init {
        subscribeToDeviceStoreEvents()
    }

    private fun reportError(cause: Throwable, action: String) {
        Log.setValue("BindingAction", action)
        Log.logNonFatalCrash(cause)
    }

    private fun subscribeToDeviceStoreEvents() {
        // Clearing first means that calls from init and from each connectAll replace the existing
        // subscriptions rather than stacking them, which would otherwise connect an added device
        // more than once.
        subscriptions.clear()

        subscriptions += savedDeviceStore.onAdded.observeOn(schedulerProvider.ui).subscribe({
            deviceConnectionManager.connect(it.deviceInfo())
        }, { t -> reportError(t, "device added") })

        subscriptions += savedDeviceStore.onRemoved.observeOn(schedulerProvider.ui).subscribe({
            deviceConnectionManager.disconnect(it.deviceInfo().address)
        }, { t -> reportError(t, "device removed") })
    }

    fun connectAll() {
        subscribeToDeviceStoreEvents()
        for (savedDevice in savedDeviceStore.savedDevices) {
            deviceConnectionManager.connect(savedDevice.deviceInfo())
        }
    }

    fun disconnectAll() {
        deviceConnectionManager.disconnectAll()
        subscriptions.clear()
    }
}
