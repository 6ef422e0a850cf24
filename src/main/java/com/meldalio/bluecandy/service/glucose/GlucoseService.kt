/*
 * Declares the glucose GATT service by its 16-bit UUID, along with four characteristics. Each one
 * is registered through the characteristic delegate with the value class its payload is converted
 * to, whether it is mandatory or optional, and any bonding needed to use it.
 */
package com.meldalio.bluecandy.service.glucose

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.IndicateWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue

object GlucoseService : ServiceSpecification(
    "0x1808",
) {

    /**
     * Measurement values arrive by notification, and their optional context halves arrive on the
     * separate characteristic below.
     */
    val glucoseMeasurement by characteristic(
        NotifiableCharacteristicSpecification<GlucoseMeasurementValue>(
            uuid = GattUuidConverter.toUuid("0x2A18"),
            service = this,
            valueType = GlucoseMeasurementValue::class,
            requirement = Requirement.MANDATORY,
        ),
    )

    val glucoseMeasurementContext by characteristic(
        NotifiableCharacteristicSpecification<GlucoseMeasurementContext>(
            uuid = GattUuidConverter.toUuid("0x2A34"),
            service = this,
            valueType = GlucoseMeasurementContext::class,
            requirement = Requirement.OPTIONAL,
        ),
    )

    /**
     * Feature data is kept as an unspecified value with no dedicated type, and reading it requires
     * a bonded device.
     */
    val glucoseFeature by characteristic(
        ReadableCharacteristicSpecification<UnspecifiedValue>(
            uuid = GattUuidConverter.toUuid("0x2A51"),
            service = this,
            valueType = UnspecifiedValue::class,
            requirement = Requirement.MANDATORY,
            readingBondRequirement = BondRequirement.BOND_REQUIRED,
        ),
    )

    /**
     * Commands are written and responses come back as indications. Writing requires a bond, and
     * payloads use RacpValue, whose converter is registered in the glucose converter set.
     */
    val recordAccessControlPoint by characteristic(
        IndicateWritableCharacteristicSpecification<RacpValue>(
            uuid = GattUuidConverter.toUuid("0x2A52"),
            service = this,
            valueType = RacpValue::class,
            requirement = Requirement.MANDATORY,
            writingBondRequirement = BondRequirement.BOND_REQUIRED,
        ),
    )
}
