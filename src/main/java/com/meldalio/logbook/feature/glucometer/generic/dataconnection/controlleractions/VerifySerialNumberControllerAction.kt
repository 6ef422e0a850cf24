/*
 * Reads the meter's serial number, sanitizes it and compares it to the one stored on the device
 * trait. If a serial is stored, it must match exactly. On a mismatch, a tracking event is logged
 * and the data is returned with serialNumber left unchanged. With no stored serial, the first
 * value read is saved to the device store and passed on, so later actions get a serial only for a
 * matching or newly saved device.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.logbook.common.device.tracking.logNoImportChangedSerialNumber
import com.meldalio.logbook.common.device.tracking.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import kotlinx.coroutines.CoroutineScope

class VerifySerialNumberControllerAction(
    private val deviceStore: DeviceStore,
) : GlucometerControllerAction {

    override suspend fun <TDefinition, TProtocol : Protocol<TDefinition>> run(
        protocol: TProtocol,
        trait: BlueCandyManagedGlucometerTrait,
        data: GlucometerControllerActionData,
        scope: CoroutineScope,
    ): GlucometerControllerActionData {
        setControllerStateInfo("VerifySerialNumberControllerAction")

        protocol as DeviceInformationProtocol
        trait as BloodGlucoseMeterDevice

        val serialNumberFromClient = protocol.readSerialNumber()
        // Sanitizing before both the comparison and the save keeps the stored and read forms
        // alike, so the raw client format alone never causes a mismatch.
        val serialNumber = trait.serialSanitizer.sanitize(serialNumberFromClient)

        when {
            trait.serialNumber != null -> {
                val sameSerialAsStored = trait.serialNumber == serialNumber
                if (!sameSerialAsStored) {
                    logNoImportChangedSerialNumber(trait.modelIdentifier.id)
                    return data
                }
                data.serialNumber = serialNumber
            }
            else -> {
                saveSerialNumber(deviceStore, trait, serialNumber)
                data.serialNumber = serialNumber
            }
        }

        return data
    }

    private suspend fun saveSerialNumber(
        store: DeviceStore,
        device: BloodGlucoseMeterDevice,
        serialNumber: String,
    ) {
        // Filters trait records to the one whose storeId matches this device and, via saveSingle,
        // updates only its serialNumber.
        DeviceTraitOperation(
            store,
            traitClass = BloodGlucoseMeterDevice::class.java,
        ) { it.storeId == device.device().storeId }.saveSingle { it.serialNumber = serialNumber }
    }
}
