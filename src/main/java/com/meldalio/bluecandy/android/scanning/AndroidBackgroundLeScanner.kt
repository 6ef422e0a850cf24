/*
 * Starts and stops an Android BLE scan whose results are delivered through a PendingIntent rather
 * than a callback. Library filters are turned into platform ScanFilters, and any earlier scan is
 * stopped before a new one starts. Both operations require the adapter to be on and throw a
 * BluetoothException subtype otherwise.
 */
package com.meldalio.bluecandy.android.scanning

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.android.PendingIntentFactory
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.LeScanFilter
import java.util.UUID

@InternalBluecandyApi
public class AndroidBackgroundLeScanner(
    private val bluetoothProvider: BluetoothProvider,
    private val pendingIntentFactory: PendingIntentFactory,
) : BackgroundLeScanner {

    private fun convertFilters(filters: List<LeScanFilter>): List<ScanFilter> {
        val bleScanFilterList = mutableListOf<ScanFilter>()
        for (filter in filters) {
            val builder = ScanFilter.Builder()
            // An empty string means no constraint on that field; a malformed UUID string makes
            // UUID.fromString throw IllegalArgumentException.
            if (filter.serviceUuid.isNotEmpty()) {
                builder.setServiceUuid(ParcelUuid(UUID.fromString(filter.serviceUuid)))
            }
            if (filter.deviceAddress.isNotEmpty()) {
                builder.setDeviceAddress(filter.deviceAddress)
            }
            if (filter.deviceName.isNotEmpty()) {
                builder.setDeviceName(filter.deviceName)
            }
            bleScanFilterList.add(
                builder.build()
            )
        }
        return bleScanFilterList
    }

    private fun getScanner(): BluetoothLeScanner {
        val adapter = bluetoothProvider.getAdapter()
        if (adapter.state != BluetoothAdapter.STATE_ON) {
            throw BluetoothOffException()
        }
        return adapter.getBluetoothLeScanner()
            ?: throw BluetoothException("adapter.bluetoothLeScanner is null")
    }

    override fun startBackgroundScan(
        filters: List<LeScanFilter>,
        settings: BackgroundLeScanner.Settings,
    ) {
        // The previous scan is stopped first, so a call with an empty filter list just ends the
        // current scan; this also throws when Bluetooth is off.
        stopBackgroundScan()
        val scanFilters = convertFilters(filters)
        if (scanFilters.isEmpty()) {
            return
        }

        getScanner().startScan(
            scanFilters,
            settings.toAndroidSettings(),
            pendingIntentFactory.createPendingIntent(),
        )
    }

    override fun stopBackgroundScan() {
        // Android identifies the scan to stop by its PendingIntent, so this stops a scan only if
        // the factory returns an intent equal to the one passed to startScan.
        getScanner().stopScan(pendingIntentFactory.createPendingIntent())
    }

}
