/*
 * Specifies the Authorization Control GATT service with one characteristic specification per
 * property. Each specification is built from a short hex uuid string, a payload class, a
 * requirement level and, for some, a bond requirement. The ServerDefinition and ServiceDefinition
 * objects reference these properties, so changing a uuid or payload type here changes both of
 * them. Requests come in as ProtectedResourceRequest on acsDataIn, and responses go out as
 * ProtectedResourceResponse on either output characteristic.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.IndicatableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.IndicateReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.api.gatt.specification.WritableCharacteristicSpecification
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.bluecandy.service.acs.status.AcsStatus

object AuthorizationControlService : ServiceSpecification(
    "0x183D",
) {
    /**
     * Status is mandatory and needs a bond; it is read or indicated as an AcsStatus value.
     */
    val acsStatus by characteristic(
        IndicateReadableCharacteristicSpecification<AcsStatus>(
            GattUuidConverter.toUuid("0x2B2F"),
            this,
            AcsStatus::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED
        )
    )
    /**
     * Incoming requests are typed as ProtectedResourceRequest and need a bond.
     */
    val acsDataIn by characteristic(
        WritableCharacteristicSpecification<ProtectedResourceRequest>(
            GattUuidConverter.toUuid("0x2B30"),
            this,
            ProtectedResourceRequest::class,
            Requirement.OPTIONAL,
            BondRequirement.BOND_REQUIRED,
        )
    )
    /**
     * The notify and indicate outputs carry the same ProtectedResourceResponse type and, unlike
     * the other three characteristics, pass no BondRequirement.
     */
    val acsDataOutNotify by characteristic(
        NotifiableCharacteristicSpecification<ProtectedResourceResponse>(
            GattUuidConverter.toUuid("0x2B31"),
            this,
            ProtectedResourceResponse::class,
            Requirement.OPTIONAL,
        )
    )
    val acsDataOutIndicate by characteristic(
        IndicatableCharacteristicSpecification<ProtectedResourceResponse>(
            GattUuidConverter.toUuid("0x2B32"),
            this,
            ProtectedResourceResponse::class,
            Requirement.OPTIONAL,
        )
    )
    /**
     * Commands are written as Command; the trailing lambda widens the response's first byte to a
     * UShort, so results range from 0 to 255.
     */
    val acsControlPoint by characteristic(
        IndicateControlPointCharacteristicSpecification<Command>(
            GattUuidConverter.toUuid("0x2B33"),
            this,
            Command::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
            // Reads a single unsigned byte from the response
            { it.littleEndian().readUInt8().toUShort() },
        )
    )
}
