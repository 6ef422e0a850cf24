package com.meldalio.bluecandy.api.scanning

import my.Flow2

interface LeScanner {
    /**
     * Not suspending and declares no BluetoothException, unlike ClassicScanner.scan.
     */
    fun scan(): Flow2
}
