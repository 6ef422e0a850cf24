/*
 * Contract for starting a pump scan. The returned Scan runs on its own, and starting it may fail
 * with a pairing or Bluetooth exception.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.Scan
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException

interface AccuChekInsightScanner {
    @Throws(AccuChekInsightPairingException::class, BluetoothException::class)
    suspend fun scan(): Scan
}
