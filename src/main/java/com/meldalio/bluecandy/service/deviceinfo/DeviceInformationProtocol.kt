/*
 * Client-side reader for a device information service: each public suspend method picks one
 * optional characteristic from DeviceInformationDefinition and hands it to readOrThrow.
 * readOrThrow reads it through the Protocol base class when the device offers it and turns absence
 * into a MissingCharacteristicException. The class holds no fields of its own, so every call does
 * its own lookup and read.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.protocol.MissingCharacteristicException
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

class DeviceInformationProtocol : Protocol<DeviceInformationDefinition>(DeviceInformationDefinition) {

    // Reads the characteristic if the device offers it, otherwise throws.
    private suspend fun <T : Any> readOrThrow(
        characteristic: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<T>>
    ): T {
        // The result is captured in a local var because ifPresent takes callbacks instead of
        // returning the read value; it starts null so that a branch which never runs leaves it
        // null.
        var value: T? = null
        ifPresent<T, ReadableCharacteristicSpecification<T>>(characteristic, {
            value = read(it)
        }, {
            value = null
        })
        // Null here can only mean the absent branch ran, because T is bounded by Any. The message
        // uses the nested specification's UUID.
        return value
            ?: throw MissingCharacteristicException("Characteristic with UUID=${characteristic.characteristic.uuid} was not found")
    }

    /**
     * Each reader only chooses the definition entry, and T is inferred from that entry's
     * specification; for example, pnpId yields a PnPId and systemId a SystemId.
     */
    suspend fun readFirmwareRevision(): String = readOrThrow(DeviceInformationDefinition.firmwareRevision)

    suspend fun readHardwareRevision(): String = readOrThrow(DeviceInformationDefinition.hardwareRevision)

    suspend fun readManufacturerName(): String = readOrThrow(DeviceInformationDefinition.manufacturerName)

    suspend fun readModelNumber(): String = readOrThrow(DeviceInformationDefinition.modelNumber)

    suspend fun readPnpId(): PnPId = readOrThrow(DeviceInformationDefinition.pnpId)

    suspend fun readSerialNumber(): String = readOrThrow(DeviceInformationDefinition.serialNumber)

    suspend fun readSoftwareRevision(): String = readOrThrow(DeviceInformationDefinition.softwareRevision)

    suspend fun readSystemId(): SystemId = readOrThrow(DeviceInformationDefinition.systemId)
}
