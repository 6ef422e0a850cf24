/*
 * Declares a vendor-specific GATT service with 128-bit UUIDs. It has two mandatory
 * characteristics: a notifiable weight measurement and a readable feature value. The
 * characteristic UUIDs differ from the service UUID only in the final digits of the first group
 * (4101, 4102 versus 4100).
 */
package com.meldalio.bluecandy.weightscale.and

import com.meldalio.bluecandy.api.gatt.GattUuidConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue
import com.meldalio.bluecandy.api.gatt.specification.BondRequirement
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.Requirement
import com.meldalio.bluecandy.api.gatt.specification.ServiceSpecification
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement

object WeightScaleMeasurementService : ServiceSpecification(
    toBeConvertedIntoUuid = "23434100-1FE4-1EFF-80CB-00FF78297D8B",
) {
    /**
     * Values arrive by notification and are decoded as WeightScaleMeasurement by the converter
     * registered for that type.
     */
    val weightScaleMeasurement by characteristic(
        characteristic =
            NotifiableCharacteristicSpecification<WeightScaleMeasurement>(
                uuid = GattUuidConverter.toUuid("23434101-1FE4-1EFF-80CB-00FF78297D8B"),
                service = this,
                valueType = WeightScaleMeasurement::class,
                requirement = Requirement.MANDATORY,
            ),
    )
    /**
     * Read as UnspecifiedValue, so the bytes are not interpreted. Reading it requires a bond with
     * the device.
     */
    val weightScaleFeature by characteristic(
        characteristic =
            ReadableCharacteristicSpecification<UnspecifiedValue>(
                uuid = GattUuidConverter.toUuid("23434102-1FE4-1EFF-80CB-00FF78297D8B"),
                service = this,
                valueType = UnspecifiedValue::class,
                requirement = Requirement.MANDATORY,
                readingBondRequirement = BondRequirement.BOND_REQUIRED,
            ),
    )
}
