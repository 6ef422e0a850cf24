/*
 * Declares how a pairable Insight pump object is built from a friendly device name and a Bluetooth
 * device.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight

interface PairableAccuChekInsightFactory {
    fun create(friendlyDeviceName: String, device: BluetoothDevice): PairableAccuChekInsight
}
