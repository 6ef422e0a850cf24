/*
 * Watches one GATT connection of a device and calls onFinished at most once: when the connection
 * reaches Disconnected, or when it is still pending after 30 seconds. The init block starts a
 * timeout coroutine and a state collector. The collector cancels the timeout once the state moves
 * past Pending. finish() and cancel() share the done flag under the object's lock, so a cancel()
 * from outside also suppresses the callback.
 */
package com.meldalio.logbook.bluetooth.backgroundsync

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class BackgroundGattConnectionObserver(
    scope: CoroutineScope,
    private val device: BluetoothDevice,
    private val gattConnection: GattConnection,
    private val onFinished: (device: BluetoothDevice) -> Unit,
) {
    private var done = false
    private val timeoutJob: Job
    /**
     * Made a child of the scope's Job when the scope has one, so it is cancelled with the scope,
     * while cancelling it stops only the state collector.
     */
    private val subscription = Job(scope.coroutineContext[Job])

    init {
        attachLog("observe [$gattConnection] for device: [${device.address.hashCode()}]")

        timeoutJob = scope.launch {
            attachLog("start pending timeout")
            delay(TIMEOUT_MS)
            attachLog("pending timeout")
            finish()
        }

        gattConnection
            .state
            .onEach { state ->
                attachLog("[$gattConnection] state change to: [$state] for device: [${device.address.hashCode()}]")
                // Relies on enum order: any state declared after Pending, including Disconnected,
                // stops the timeout.
                if (state.ordinal > GattConnection.State.Pending.ordinal && timeoutJob.isActive) {
                    timeoutJob.cancel()
                }
                if (state == GattConnection.State.Disconnected) {
                    finish()
                }
            }
            .launchIn(scope + subscription)
    }

    private fun attachLog(message: String) {
        Log.i("BGCO", message)
    }

    private fun finish() {
        attachLog("finish for [$gattConnection] in state [${gattConnection.state}] already done: $done")
        // The check-and-set uses the same lock as cancel(), so when the timeout and the collector
        // both finish, onFinished runs once. It is called outside the lock.
        val report = synchronized(this) {
            if (!done) {
                cancel()
                true
            } else {
                false
            }
        }
        if (report) {
            onFinished(device)
        }
    }

    /**
     * Sets done so a later finish() skips onFinished; the owner uses this to drop or replace an
     * observer silently.
     */
    @Synchronized
    fun cancel() {
        done = true
        if (timeoutJob.isActive) timeoutJob.cancel()
        subscription.cancel()
    }

    private companion object {
        const val TIMEOUT_MS = 30_000L
    }
}
