/*
 * Turns the system Bluetooth-enable dialog into callback results. init registers a launcher whose
 * result handler emits Success for RESULT_OK and Failure for anything else on a shared flow.
 * requestBluetooth starts a coroutine in the stored scope that waits for the next Bluetooth result
 * and then launches the request intent. init must run before requestBluetooth, because the
 * launcher and the scope are lateinit and would throw if unset.
 */
package com.meldalio.pumpcontrol.common.appobserver

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DefaultAppObserver : AppObserver {
    private lateinit var registry: ActivityResultRegistry
    private lateinit var bluetoothResultLauncher: ActivityResultLauncher<Intent>
    private val eventFlow: MutableSharedFlow<ActivityResult>
    private lateinit var lifeCycleScope: CoroutineScope

    init {
        // With no replay, a result emitted while nobody is collecting is dropped. The one-slot
        // buffer lets tryEmit succeed without suspending when a collector is waiting.
        eventFlow = MutableSharedFlow(extraBufferCapacity = 1)
    }

    override fun init(
        registry: ActivityResultRegistry,
        owner: LifecycleOwner,
        lifeCycleScope: CoroutineScope,
    ) {
        this.registry = registry
        this.lifeCycleScope = lifeCycleScope
        bluetoothResultLauncher = registry.register(
            BLUETOOTH_INTENT,
            owner,
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                eventFlow.tryEmit(ActivityResult.BluetoothResult(Success))
            } else {
                eventFlow.tryEmit(ActivityResult.BluetoothResult(Failure))
            }
        }
    }

    override fun requestBluetooth(callback: ActivityResultCallback) {
        // first takes one matching result and then stops collecting, so each request triggers
        // exactly one callback.
        lifeCycleScope.launch {
            val bluetoothResult =
                eventFlow.first { result -> result is ActivityResult.BluetoothResult }
            if (bluetoothResult.resultCode is Success) {
                callback.onSuccess()
            } else {
                callback.onFailure()
            }
        }
        bluetoothResultLauncher.launch(Intent(BLUETOOTH_INTENT))
    }

    private companion object {
        /**
         * This action string is both the registry key and the intent action.
         */
        private const val BLUETOOTH_INTENT = BluetoothAdapter.ACTION_REQUEST_ENABLE
    }
}
