/*
 * Reports, through the shared Bluetooth-device tracker, that an AccuChekMobile dongle saw a
 * different device serial number, passing the device id.
 */
package com.meldalio.dataconnections.glucometer

import com.meldalio.monitoring.track.BaseTrack

object Track: BaseTrack() {

    object Glucose {
        fun accuChekMobileDongleDifferentDeviceSerialNumber(deviceId: String) {
            com.meldalio.bluecandy.core.Track.Meter.trackBluetoothDevice("AccuChekMobile Dongle: Different device serial number", deviceId)
        }
    }
}
