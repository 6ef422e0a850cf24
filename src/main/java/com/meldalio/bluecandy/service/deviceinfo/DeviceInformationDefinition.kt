package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * The Device Information Service exposes manufacturer and/or vendor information about a device.
 */
object DeviceInformationDefinition: ServiceDefinition(DeviceInformationService) {
    /**
     * Manufacturer Name.
     *
     * String representing the name of the manufacturer of the device.
     */
    val manufacturerName: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.manufacturerName)

    /**
     * Model Number.
     *
     * String representing the model number assigned by the device vendor.
     */
    val modelNumber: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.modelNumber)

    /**
     * Serial Number.
     *
     * String representing the serial number for a particular instance of the device.
     */
    val serialNumber: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.serialNumber)

    /**
     * Hardware Rev.
     *
     * String representing the hardware revision for the hardware within the device.
     */
    val hardwareRevision: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.hardwareRevision)

    /**
     * Firmware Rev.
     *
     * String representing the firmware revision for the firmware within the device.
     */
    val firmwareRevision: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.firmwareRevision)

    /**
     * Software Rev.
     *
     * String representing the software revision for the software within the device.
     */
    val softwareRevision: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<String>>
        by optional(DeviceInformationService.softwareRevision)

    /**
     * System ID.
     *
     * Identifies a system, see [SystemId].
     */
    val systemId: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<SystemId>>
        by optional(DeviceInformationService.systemId)

    /**
     * PnP ID.
     *
     * See [PnPId].
     */
    val pnpId: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<PnPId>>
        by optional(DeviceInformationService.pnpId)
}
