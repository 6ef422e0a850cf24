/*
 * Publishes whether Bluetooth is on as a flow. The initial value comes from the provider at
 * construction, and later values come from a receiver that init registers for adapter state-change
 * broadcasts. Collectors get the latest value at once because the backing flow is a StateFlow.
 */
package com.meldalio.bluecandy.android

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
import android.bluetooth.BluetoothAdapter.EXTRA_STATE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@InternalBluecandyApi
class AndroidBluetoothStateChangedPublisher(
    context: Context,
    bluetoothProvider: BluetoothProvider,
) : BluetoothStateChangedPublisher {
    /**
     * As a StateFlow, it does not emit a value equal to the current one again, so repeated
     * broadcasts of the same state reach collectors only once.
     */
    private val _state = MutableStateFlow(bluetoothProvider.isBluetoothEnabled)

    override val state: Flow<Boolean>
        get() = _state


    private val stateChangedReceiver = object: BroadcastReceiver() {
        @SuppressLint("SyntheticAccessor")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != ACTION_STATE_CHANGED) {
                return
            }

            // If the extra is missing, the value falls back to ERROR, which matches no branch, so
            // the state stays unchanged.
            val currentState = intent.getIntExtra(EXTRA_STATE, BluetoothAdapter.ERROR)
            when (currentState) {
                BluetoothAdapter.STATE_ON -> _state.value = true
                // TURNING_OFF already reports false, while TURNING_ON matches nothing, so true is
                // published only once the adapter is fully on.
                BluetoothAdapter.STATE_TURNING_OFF,
                BluetoothAdapter.STATE_OFF -> _state.value = false
            }
        }
    }

    /**
     * Registration happens in init, after _state and the receiver are set, because property
     * initializers run in declaration order before this block.
     */
    init {
        ContextCompat.registerReceiver(
            context,
            stateChangedReceiver,
            IntentFilter(ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }
}
