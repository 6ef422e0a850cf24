/*
 * Turns Android's callback-based Bluetooth LE scanning into a Kotlin Flow of LeScanResult. scan()
 * checks the scan permission, that Bluetooth is on and that an LE scanner exists, then wraps that
 * scanner in a fresh ScanJob. Collecting the job's flow starts the platform scan and a
 * Bluetooth-off listener. Callback results are pushed into a shared flow. Both the scan and the
 * listener stop when collection ends, and a volatile flag drops any callbacks that arrive after
 * that.
 */
package com.meldalio.bluecandy.android.scanning

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.util.SparseArray
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.core.util.CompletableSharedFlow
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@InternalBluecandyApi
public class AndroidLeScanner(
    private val bluetoothProvider: BluetoothProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
    private val dispatcherProvider: DispatcherProvider,
) : LeScanner {

    /**
     * These checks run when scan() is called, not when the flow is collected, so failures are
     * thrown directly here.
     */
    override fun scan(): Flow<LeScanResult> {
        if (!bluetoothProvider.isAllowedToScan) {
            throw BluetoothException("Needs BLUETOOTH_SCAN permission")
        }

        bluetoothProvider.assertBluetoothEnabled()

        val adapterScanner = bluetoothProvider.getAdapter().bluetoothLeScanner
            ?: throw BluetoothException("adapter.bluetoothLeScanner is null")

        // Each call gets its own ScanJob, so each returned flow has its own callback, listener and
        // active flag.
        val scanJob = ScanJob(adapterScanner)
        return scanJob.getScanResultFlow()
    }

    inner class ScanJob(
        private val scanner: BluetoothLeScanner,
    ) {

        /**
         * Written in onCompletion and read on platform callback threads. Once it is false it never
         * becomes true again, so late results and errors are dropped.
         */
        @Volatile
        private var isActive = true

        private val mutableScanResultFlow = CompletableSharedFlow<LeScanResult>()

        private var bluetoothStateJob: Job? = null

        fun getScanResultFlow(): Flow<LeScanResult> =
            mutableScanResultFlow
                .asFlow()
                .onStart {
                    // If Bluetooth went off between scan() and collection, nothing is started and
                    // this job produces no results or scan errors.
                    if (bluetoothProvider.isBluetoothEnabled) {
                        Log.d("Start Scan")
                        startScanAndListener()
                    }
                }
                .onCompletion {
                    // Cleared before stopping, so callbacks that race with the stop are ignored.
                    isActive = false

                    if (bluetoothProvider.isBluetoothEnabled) {
                        Log.d("Stop Scan")
                    }
                    stopScanAndListener()
                }

        @SuppressLint("SyntheticAccessor")
        private fun startScanAndListener() {
            // A new scope that holds only the state listener; cancelling bluetoothStateJob ends
            // that collection.
            val scope = CoroutineScope(Job() + dispatcherProvider.io)

            bluetoothStateJob?.cancel()
            // Only false (off) states pass the filter. Each one goes through the callback's
            // failure path with the internal code, so the flow fails with BluetoothOffException,
            // just as it would for a platform scan error.
            bluetoothStateJob = bluetoothStateChangedPublisher.state
                .filterNot { bluetoothState -> bluetoothState }
                .onEach {
                    callback.onScanFailed(SCAN_FAILED_BLUETOOTH_TURNED_OFF_DURING_SCAN)
                }.launchIn(scope)

            scanner.startScan(callback)
        }

        @SuppressLint("SyntheticAccessor")
        private fun stopScanAndListener() {
            // Stopping the platform scan is skipped while Bluetooth is off, but the state listener
            // is cancelled either way.
            if (bluetoothProvider.isBluetoothEnabled) {
                scanner.stopScan(callback)
            }
            bluetoothStateJob?.cancel()
            bluetoothStateJob = null
        }

        /**
         * Created once per ScanJob and passed to both startScan and stopScan, since Android
         * identifies the scan to stop by its callback object.
         */
        private val callback: ScanCallback = object : ScanCallback() {
            // Synchronized on the callback object, so single and batched results are mapped and
            // emitted one at a time. Results without a device are skipped.
            @SuppressLint("SyntheticAccessor")
            @Synchronized
            private fun reportResult(result: ScanResult) {
                val btDevice = result.device ?: return

                if (isActive) {
                    // Missing names become empty strings, and missing service UUIDs become an
                    // empty list.
                    val leScanResult = LeScanResult(
                        userDeviceName = result.scanRecord?.deviceName ?: "",
                        serviceUuids = result.scanRecord
                            ?.serviceUuids
                            ?.map { it.uuid }
                            .orEmpty(),
                        friendlyDeviceName = result.device?.name ?: "",
                        device = androidBluetoothDeviceFactory.create(btDevice),
                        manufacturerSpecificData = getManufacturerSpecificDataEntry(result.scanRecord),
                    )
                    // tryEmit is used because this runs inside a non-suspending platform callback.
                    mutableScanResultFlow.tryEmit(leScanResult)
                }
            }

            // Returns the first non-null manufacturer data entry, or an empty array if there is none.
            private fun getManufacturerSpecificDataEntry(scanRecord: ScanRecord?): ByteArray {
                val manufacturerSpecificData: SparseArray<ByteArray>? = scanRecord?.manufacturerSpecificData
                if (manufacturerSpecificData != null) {
                    // SparseArray indexes follow ascending keys, so when manufacturer IDs 5 and 9
                    // both have data, the entry for 5 is returned.
                    for (i in 0 until manufacturerSpecificData.size()) {
                        val entry: ByteArray? = manufacturerSpecificData.valueAt(i)
                        if (entry != null) {
                            return entry
                        }
                    }
                }
                return byteArrayOf()
            }

            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                reportResult(result)
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                super.onBatchScanResults(results)
                // Each batched result takes the same path as a single result, in list order.
                results.forEach { result ->
                    reportResult(result)
                }
            }

            @SuppressLint("SyntheticAccessor")
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)

                if (isActive) {
                    // Only the internal Bluetooth-off code maps to BluetoothOffException. Any
                    // other code, for example 2, becomes BluetoothException("Scan Error: 2").
                    val exception = when (errorCode) {
                        SCAN_FAILED_BLUETOOTH_TURNED_OFF_DURING_SCAN -> BluetoothOffException()
                        else -> BluetoothException("Scan Error: $errorCode")
                    }
                    mutableScanResultFlow.tryError(exception)
                }
            }
        }
    }

    public companion object {
        /**
         * Error code only used internally.
         */
        private const val SCAN_FAILED_BLUETOOTH_TURNED_OFF_DURING_SCAN: Int = 1000
    }
}
