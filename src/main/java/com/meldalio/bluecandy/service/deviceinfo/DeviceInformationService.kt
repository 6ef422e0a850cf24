/*
 * Specifies the Device Information service as a singleton ServiceSpecification keyed by the short
 * UUID string 0x180A, with one property per characteristic registered through the characteristic
 * delegate. Each characteristic turns its short UUID string into a full UUID with
 * GattUuidConverter.toUuid and names the Kotlin class of its value. Each one is readable, marked
 * OPTIONAL and BOND_NOT_REQUIRED. DeviceInformationServerDefinition takes these specifications to
 * serve them, so changing a UUID or a value type here changes it there too.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * 0x180A is the Bluetooth SIG assigned number for Device Information, and the characteristic UUIDs
 * below are likewise SIG-assigned short forms.
 */
object DeviceInformationService : ServiceSpecification("0x180A") {

    /**
     * Every characteristic passes this as its owning service and uses the same requirement and
     * bond flags, so the entries differ only in UUID and value type.
     */
    val manufacturerName by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A29"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    val modelNumber by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A24"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    val serialNumber by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A25"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    val hardwareRevision by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A27"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    val firmwareRevision by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A26"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    val softwareRevision by characteristic(
        ReadableCharacteristicSpecification<String>(
            GattUuidConverter.toUuid("0x2A28"), this, String::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    /**
     * System ID is decoded into the SystemId type rather than a String, unlike the six text
     * characteristics above.
     */
    val systemId by characteristic(
        ReadableCharacteristicSpecification<SystemId>(
            GattUuidConverter.toUuid("0x2A23"), this, SystemId::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    /**
     * UnspecifiedValue gives this characteristic no dedicated decoded type, and
     * DeviceInformationServerDefinition does not serve it.
     */
    val regulatoryCertificationDataList by characteristic(
        ReadableCharacteristicSpecification<UnspecifiedValue>(
            GattUuidConverter.toUuid("0x2A2A"), this, UnspecifiedValue::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )

    /**
     * 0x2A50 lies outside the 0x2A23 to 0x2A2A range of the other characteristics, and its value
     * decodes to PnPId.
     */
    val pnpId by characteristic(
        ReadableCharacteristicSpecification<PnPId>(
            GattUuidConverter.toUuid("0x2A50"), this, PnPId::class,
            Requirement.OPTIONAL, BondRequirement.BOND_NOT_REQUIRED,
        )
    )
}
