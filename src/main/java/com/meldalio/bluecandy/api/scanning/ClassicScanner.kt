/*
 * Starts classic discovery and returns a channel that delivers each ClassicScanResult.
 */
package com.meldalio.bluecandy.api.scanning

import com.meldalio.bluecandy.api.BluetoothException
import kotlinx.coroutines.channels.ReceiveChannel

interface ClassicScanner {

    @Throws(BluetoothException::class)
	suspend fun scan(): ReceiveChannel<ClassicScanResult>
}
