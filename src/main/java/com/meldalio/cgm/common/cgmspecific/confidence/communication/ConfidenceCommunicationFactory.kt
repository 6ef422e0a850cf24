/*
 * Builds a DefaultConfidenceCommunication for the given Bluetooth adapter, and each call returns a
 * new instance.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import com.meldalio.bluecandy.api.BluetoothAdapter

class ConfidenceCommunicationFactory {
    fun createConfidenceCommunication(bluetoothAdapter: BluetoothAdapter): ConfidenceCommunication {
        return DefaultConfidenceCommunication(bluetoothAdapter)
    }

}
