/*
 * Runs classic Bluetooth discovery only while at least one caller is reading from a scan channel.
 * scan checks permission and subscribes to an ActivatableChannel. The first subscriber triggers
 * start, which registers a broadcast receiver and begins discovery; the last one leaving triggers
 * stop. Found devices are wrapped as ClassicScanResult and fanned out to every subscriber. Any
 * BluetoothException closes all subscriber channels with that error.
 */
package com.meldalio.bluecandy.android.scanning

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.scanning.ClassicScanResult
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

@InternalBluecandyApi
public class AndroidClassicScanner(
    private val bluetoothProvider: BluetoothProvider,
    private val androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
    private val context: Context,
    dispatcherProvider: DispatcherProvider,
) : ClassicScanner {

    companion object {
        /**
         * Larger than the ActivatableChannel default, so a burst of found devices is less likely
         * to close a slow subscriber.
         */
        private const val RECEIVE_CHANNEL_BUFFER_SIZE = 128
    }

    /**
     * Shared between onReceive and the start/stop callbacks, so it is only touched under lock.
     */
    private var isRunning = false
    private val scope = CoroutineScope(dispatcherProvider.ui)
    private val lock = Object()

    private val channels =
        ActivatableChannel<ClassicScanResult>(
            this::start,
            this::stop,
            scope,
            RECEIVE_CHANNEL_BUFFER_SIZE,
        )

    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("SyntheticAccessor")
        override fun onReceive(context: Context, intent: Intent) {

            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // requireNotNull throws IllegalArgumentException if the broadcast carries no
                    // device extra; from API 33 the typed overload replaces the deprecated one.
                    val nativeDevice = requireNotNull(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        }
                    )

                    val result = ClassicScanResult(
                        friendlyDeviceName = nativeDevice.name.orEmpty(),
                        device = androidBluetoothDeviceFactory.create(nativeDevice)
                    )

                    channels.send(result)
                }

                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Classic discovery ends on its own, so it is started again while any
                    // subscriber remains, giving a continuous stream.
                    restartIfRunning()
                }
            }
        }
    }

    private fun assertAdapterReady() {
        bluetoothProvider.assertBluetoothEnabled()
    }

    private fun cancelDiscovery() {
        bluetoothProvider.getAdapter().cancelDiscovery()
    }

    private fun registerBroadcastReceiver() {
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_FOUND)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun restartIfRunning() {
        synchronized(lock) {
            if (isRunning) {
                try {
                    assertAdapterReady()
                    startDiscovery()
                } catch (e: BluetoothException) {
                    // Closing the subscribers makes them unsubscribe, which leads to stop and
                    // resets isRunning.
                    channels.close(e)
                }
            }
        }
    }

    /**
     * Only meant to be called by [ActivatableChannel].
     */
    public fun start() {
        synchronized(lock) {
            if (isRunning) {
                throw BluetoothException("Scanner already started")
            }
            // Set before the try, so a failed start leaves the flag set until stop runs after the
            // closed subscribers unsubscribe.
            isRunning = true

            try {
                assertAdapterReady()
                // Any discovery already in progress is cancelled, so that the startDiscovery below
                // begins a fresh one.
                cancelDiscovery()
                registerBroadcastReceiver()
                startDiscovery()
            } catch (e: BluetoothException) {
                channels.close(e)
            }
        }
    }

    private fun startDiscovery() {
        if (!bluetoothProvider.getAdapter().startDiscovery()) {
            throw BluetoothException("Starting ClassicScanner failed.")
        }
    }

    /**
     * Only meant to be called by [ActivatableChannel].
     */
    public fun stop() {
        synchronized(lock) {
            val adapter = bluetoothProvider.getAdapter()

            try {
                // Ignores the IllegalArgumentException raised when the receiver is not registered,
                // for example when start failed before registerBroadcastReceiver.
                context.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
                /* ignore */
            }

            // Discovery is cancelled only while it is running, so a stop after discovery finished
            // does nothing more.
            if (adapter.isDiscovering) {
                adapter.cancelDiscovery()
            }

            isRunning = false
        }
    }

    override suspend fun scan(): ReceiveChannel<ClassicScanResult> {
        // Checked before subscribing, so a caller without permission never activates discovery.
        if (!bluetoothProvider.isAllowedToScan) {
            throw BluetoothException("Needs BLUETOOTH_SCAN permission")
        }
        return channels.subscribe()
    }

}
