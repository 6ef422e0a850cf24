/*
 * Compares a serial number read from a glucometer with the one stored for that device, and writes
 * the outcome back into the mutable Args. If no serial is stored yet, the new serial is saved and
 * the connection stays enabled. If the serials match, nothing is saved. If they differ,
 * onSerialNumberChanged decides; this base version saves the new serial, and subclasses may
 * replace that.
 */
package com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

open class GenericGlucometerSerialNumberUpdateHandler @Inject constructor(
    private val deviceStore: DeviceStore
) : GlucometerSerialNumberUpdateHandler {

    private fun saveSerialNumber(
        args: GlucometerSerialNumberUpdateHandler.Args
    ) {
        // runBlocking makes the store write synchronous, so the caller's thread waits until the
        // save completes before reading args.
        runBlocking {
            DeviceTraitOperation(
                deviceStore,
                traitClass = BloodGlucoseMeterDevice::class.java,
                predicate = { it.storeId == args.bloodGlucoseMeterDevice.storeId }
            ).saveSingle { bloodGlucoseMeterDevice ->
                bloodGlucoseMeterDevice.serialNumber = args.newSerialNumber
                // Putting the saved device back into args lets callers see the updated serial.
                args.bloodGlucoseMeterDevice = bloodGlucoseMeterDevice
            }
        }
    }

    protected open fun onSerialNumberChanged(
        args: GlucometerSerialNumberUpdateHandler.Args
    ) {
        saveSerialNumber(args)
        args.disableConnection = false
    }

    override fun serialNumberUpdated(
        args: GlucometerSerialNumberUpdateHandler.Args
    ) {
        if (args.newSerialNumber != args.bloodGlucoseMeterDevice.serialNumber) {
            // A null stored serial counts as first pairing, so subclasses are never asked about
            // it.
            if (args.bloodGlucoseMeterDevice.serialNumber == null) {
                // no serial was present, set it
                saveSerialNumber(args)
                args.disableConnection = false
            } else {
                // serial numbers differ
                onSerialNumberChanged(args)
            }
        } else {
            args.disableConnection = false
        }
    }
}
