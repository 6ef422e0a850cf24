/*
 * Handles a glucometer that reports a serial number different from the stored one by tracking the
 * event and disabling the connection, without writing the new serial to the device store.
 */
package com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler

import com.meldalio.dataconnections.glucometer.Track
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

class AccuChekMobileSerialNumberUpdateHandler @Inject constructor(
    deviceStore: DeviceStore
) : GenericGlucometerSerialNumberUpdateHandler(deviceStore) {

    override fun onSerialNumberChanged(args: GlucometerSerialNumberUpdateHandler.Args) {
        Log.d(TAG, "The received serialNumber does not match to stored one -> disable import")
        Track.Glucose.accuChekMobileDongleDifferentDeviceSerialNumber(
            args.bloodGlucoseMeterDevice.modelIdentifier.id
        )
        // Unlike the base class, nothing is saved here, so the stored device keeps its old serial.
        args.disableConnection = true
    }

    companion object {
        const val TAG = "AccuChekMobileSerialNumberUpdateHandler"
    }
}
