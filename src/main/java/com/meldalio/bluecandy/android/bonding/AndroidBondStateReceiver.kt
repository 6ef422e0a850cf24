/*
 * Turns system Bluetooth broadcasts into a shared flow of bond state results. Each bond change is
 * mapped to a BondStateAction carrying the device address and sent into an unbounded channel. An
 * adapter shutdown sends a failure instead. The shared flow registers the broadcast receiver when
 * its upstream starts and unregisters it when the upstream completes, so broadcasts are received
 * only while the flow has subscribers. Nothing is replayed, so a collector sees only events that
 * arrive after it subscribes.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.BondStateAction
import com.meldalio.bluecandy.api.BondStateReceiver
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Publishes bond state changes; the broadcast receiver is registered
 * while the shared state is collected and unregistered afterwards.
 */
@InternalBluecandyApi
class AndroidBondStateReceiver(
    private val context: Context,
    scope: CoroutineScope
) : BondStateReceiver {

    /**
     * Unlimited buffer: trySend always succeeds, so events arriving while the shared collector
     * is busy or not yet receiving are queued rather than dropped.
     */
    private val _state = Channel<Result<BondStateAction>>(Channel.UNLIMITED)

    /**
     * WhileSubscribed runs the upstream, and so init and stop, once per period with at least one
     * subscriber, not once per collector; with replay 0 a late subscriber misses earlier events.
     */
    override val state: Flow<Result<BondStateAction>>
        = _state.receiveAsFlow()
            .onStart { init() }
            .onCompletion { stop() }
            .shareIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
                replay = 0,
            )

    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // From API 33 the typed getParcelableExtra overload is used and older versions
                    // use the untyped one; a missing device extra throws IllegalArgumentException
                    // from requireNotNull.
                    val device: BluetoothDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireNotNull(intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE,
                            BluetoothDevice::class.java
                        ))
                    } else {
                        requireNotNull(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))
                    }

                    // A missing state extra defaults to BluetoothDevice.ERROR, which is passed to
                    // the mapper unchanged.
                    val androidBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val bondState = AndroidBluetoothDevice.mapAndroidBondState(androidBondState)
                    // The reason is read on every change but only shown in the log, and only when
                    // the new state maps to NONE.
                    val reason = intent.getIntExtra(EXTRA_UNBOND_REASON, BluetoothDevice.ERROR)
                    val reasonText = if (bondState == BondState.NONE) {
                        // If the bonding state changed to NONE, lets check if there was a reason for that:
                        " (reason=${AndroidBluetoothDevice.mapAndroidUnbondReason(reason)})"
                    } else {
                        ""
                    }
                    Log.d("Bonding state changed, new state: ${bondState.name}$reasonText")
                    // The device is identified downstream only by its address string, not by the
                    // BluetoothDevice object.
                    _state.trySend(Result.success(BondStateAction(bondState, device.address)))
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    if (adapterState == BluetoothAdapter.ERROR) {
                        // This throw happens inside onReceive on the broadcast delivery path, not
                        // in the flow, so collectors never see it.
                        throw IllegalStateException("Android doesn't provide new AdapterState in intent extra")
                    }
                    // A shutdown usually broadcasts TURNING_OFF and then OFF, so one shutdown can
                    // queue two failure results.
                    if (adapterState == BluetoothAdapter.STATE_OFF || adapterState == BluetoothAdapter.STATE_TURNING_OFF) {
                        // Bluetooth is being disabled: terminate collectors with an explicit failure
                        _state.trySend(
                            Result.failure(BluetoothOffException("Bluetooth was turned off during pairing"))
                        )
                    }
                }
            }
        }
    }

    private fun init() {
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // Each registration must be matched by exactly one stop, because unregisterReceiver throws
        // if the receiver is not currently registered.
        ContextCompat.registerReceiver(context, bondStateReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    private fun stop() {
        context.unregisterReceiver(bondStateReceiver)
    }

    companion object {
        /** Below constant is not exposed to user apps (@hide) */
        private const val EXTRA_UNBOND_REASON = "android.bluetooth.device.extra.REASON"
    }
}
