/*
 * Declares the GATT service with UUID 0x181F and its characteristics as specification objects,
 * each registered on this service through the `characteristic` delegate. Every entry builds its
 * UUID from a 16-bit string with GattUuidConverter and passes `this` as the owning service. It
 * also names the value class for conversion and whether the characteristic is mandatory. The bond
 * requirements set which accesses need a bonded peer. The two control points also take a lambda
 * that derives a UShort from the first byte of their data.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus

object ContinuousGlucoseMonitoringService :
    ServiceSpecification(
        "0x181F",
    ) {
    /**
     * Measurements arrive by notification, and this is the only characteristic here with no bond
     * requirement argument.
     */
    val cgmMeasurement by characteristic(
        NotifiableCharacteristicSpecification<CgmMeasurement>(
            GattUuidConverter.toUuid("0x2AA7"),
            this,
            CgmMeasurement::class,
            Requirement.MANDATORY,
        ),
    )
    val cgmFeature by characteristic(
        ReadableCharacteristicSpecification<CgmFeature>(
            GattUuidConverter.toUuid("0x2AA8"),
            this,
            CgmFeature::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        ),
    )
    val cgmStatus by characteristic(
        ReadableCharacteristicSpecification<CgmStatus>(
            GattUuidConverter.toUuid("0x2AA9"),
            this,
            CgmStatus::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        ),
    )
    /**
     * Being both readable and writable, this specification takes two bond requirements, and both
     * are set to BOND_REQUIRED here.
     */
    val cgmSessionStartTime by characteristic(
        ReadWritableCharacteristicSpecification<CgmSessionStartTime>(
            GattUuidConverter.toUuid("0x2AAA"),
            this,
            CgmSessionStartTime::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
            BondRequirement.BOND_REQUIRED,
        ),
    )
    val cgmSessionRunTime by characteristic(
        ReadableCharacteristicSpecification<CgmSessionRunTime>(
            GattUuidConverter.toUuid("0x2AAB"),
            this,
            CgmSessionRunTime::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        ),
    )
    /**
     * The trailing lambda reads the payload's first byte as an unsigned 8-bit value and widens it
     * to UShort, so a first byte of 0x05 yields 5.
     */
    val recordAccessControlPoint by characteristic(
        IndicateControlPointCharacteristicSpecification<RacpValue>(
            GattUuidConverter.toUuid("0x2A52"),
            this,
            RacpValue::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        ) { it.littleEndian().readUInt8().toUShort() },
    )
    /**
     * Uses the same first-byte extraction as the record access control point, applied to Command
     * payloads.
     */
    val cgmSpecificOpsControlPoint by characteristic(
        IndicateControlPointCharacteristicSpecification<Command>(
            GattUuidConverter.toUuid("0x2AAC"),
            this,
            Command::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        ) { it.littleEndian().readUInt8().toUShort() },
    )
}
