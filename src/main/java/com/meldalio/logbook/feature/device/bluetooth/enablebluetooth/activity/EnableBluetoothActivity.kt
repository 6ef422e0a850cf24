/*
 * Headless activity that, on start, turns Bluetooth on through the injected adapter when
 * connecting is allowed and Bluetooth is off. If that direct attempt throws a BluetoothException,
 * it falls back to the system's enable-request screen. It then finishes. Injection in onCreate has
 * to happen before onStart uses the adapter.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity

import android.content.Intent
import android.os.Bundle
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class EnableBluetoothActivity : FragmentActivity() {

    @Inject
    internal lateinit var bluetoothAdapter: BluetoothAdapter

    private fun enableBluetooth() {
        bluetoothAdapter.enable()
    }

    // Asks the system to enable Bluetooth; a failure to launch the request is ignored.
    private fun requestEnableBluetooth() {
        runCatching {
            val intent = Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        (Injectors.get(
            InjectorArgs(
                this,
                EnableBluetoothActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EnableBluetoothActivityInjector).inject(this)
        // Injection runs before super.onCreate, so bluetoothAdapter is set before any lifecycle
        // code reads it.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // When connecting is not allowed, nothing is attempted and the activity just closes.
        if (bluetoothAdapter.isAllowedToConnect) {
            try {
                if (!bluetoothAdapter.isEnabled) {
                    enableBluetooth()
                }
            } catch (e: BluetoothException) {
                // Direct enabling failed with a BluetoothException, so the user is asked through
                // the system dialog instead.
                requestEnableBluetooth()
            }
        }
        finish()
    }
}
