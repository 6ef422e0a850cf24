package com.meldalio.bluecandy.core.scanning

import com.meldalio.bluecandy.api.BluetoothException

/**
 * A Bluetooth peripheral scanner implementation for background use cases.
 */
public interface BackgroundLeScanner {

    /** Scan using the given [LeScanFilter]s. */
    @Throws(BluetoothException::class)
    public fun startBackgroundScan(filters: List<LeScanFilter>)

    /** Stop the background scan. */
    @Throws(BluetoothException::class)
    public fun stopBackgroundScan()
}
