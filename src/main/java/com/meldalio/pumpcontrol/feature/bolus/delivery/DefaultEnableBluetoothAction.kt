/*
 * Turns Bluetooth on, then runs onEnable, along one of three paths. When the adapter's
 * isAllowedToConnect is false, onEnable runs at once. On API level TIRAMISU or higher, the request
 * goes through activityResultHandler and onEnable runs only from onSuccess, so a failed request
 * never calls it. On older versions the adapter is enabled directly and onEnable follows
 * synchronously.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import android.os.Build
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultCallback
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler
import com.meldalio.pumpcontrol.common.appobserver.ApiVersionProvider

class DefaultEnableBluetoothAction(
    private val apiVersionProvider: ApiVersionProvider,
    private val activityResultHandler: ActivityResultHandler,
    private val bluetoothAdapter: BluetoothAdapter,
) : EnableBluetoothAction {

    override fun enable(onEnable: () -> Unit) {
        if (!bluetoothAdapter.isAllowedToConnect) {
            onEnable()
            return
        }

        if (apiVersionProvider.buildSdkVersion() >= Build.VERSION_CODES.TIRAMISU) {
            activityResultHandler.requestBluetooth(
                object : ActivityResultCallback {
                    override fun onFailure() = Unit

                    override fun onSuccess() {
                        onEnable()
                    }
                }
            )
            return
        }

        bluetoothAdapter.enable()
        onEnable()
    }
}
