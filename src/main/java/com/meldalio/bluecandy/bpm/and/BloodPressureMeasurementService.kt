/*
 * Specifies the standard Blood Pressure Service by its 16-bit UUIDs, declaring two characteristics
 * through the characteristic delegate, each tied to this service object and to the value class its
 * data maps to.
 */
package com.meldalio.bluecandy.bpm.and

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement

/**
 * Bluetooth SIG Blood Pressure Service (0x1810)
 *
 * - Blood Pressure Measurement (0x2A35)               (M)
 * - Blood Pressure Feature (0x2A49)                   (M, bonding required)
 */
public object BloodPressureMeasurementService : ServiceSpecification("1810") {

    /**
     * Notifiable and mandatory, and its payloads map to BloodPressureMeasurement, the class
     * BloodPressureDataConverterSet registers a converter for.
     */
    public val bloodPressureMeasurement: NotifiableCharacteristicSpecification<BloodPressureMeasurement> by characteristic(
        NotifiableCharacteristicSpecification(
            GattUuidConverter.toUuid("2A35"),
            this,
            BloodPressureMeasurement::class,
            Requirement.MANDATORY,
        )
    )

    /**
     * Readable, mandatory and bond-required here, and its bytes stay uninterpreted as
     * UnspecifiedValue; BloodPressureMeasurementServiceDefinition relaxes it to optional.
     */
    public val bloodPressureFeature: ReadableCharacteristicSpecification<UnspecifiedValue> by characteristic(
        ReadableCharacteristicSpecification(
            GattUuidConverter.toUuid("2A49"),
            this,
            UnspecifiedValue::class,
            Requirement.MANDATORY,
            BondRequirement.BOND_REQUIRED,
        )
    )
}
