/*
 * Describes what a GATT server exposes for the Device Information service. It is a singleton
 * ServerDefinition keyed by that service's UUID, and each property binds one readable
 * characteristic from DeviceInformationService through the serves delegate. Served values are
 * Strings except systemId and pnpId, which use SystemId and PnPId.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * Reuses the characteristic specifications from DeviceInformationService rather than building new
 * ones, so UUIDs and flags are defined once; that object's regulatoryCertificationDataList is not
 * served here.
 */
object DeviceInformationServerDefinition : ServerDefinition(DeviceInformationService.uuid) {
    val manufacturerName: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.manufacturerName)

    val modelNumber: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.modelNumber)

    val serialNumber: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.serialNumber)

    val hardwareRevision: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.hardwareRevision)

    val firmwareRevision: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.firmwareRevision)

    val systemId: ReadableCharacteristicSpecification<SystemId> by serves(DeviceInformationService.systemId)

    val softwareRevision: ReadableCharacteristicSpecification<String> by serves(DeviceInformationService.softwareRevision)

    val pnpId: ReadableCharacteristicSpecification<PnPId> by serves(DeviceInformationService.pnpId)
}
