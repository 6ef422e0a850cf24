/*
 * Narrows the Blood Pressure Service specification to what a device must offer: the measurement
 * characteristic is required, while the feature characteristic is only optional even though the
 * service marks it mandatory.
 */
package com.meldalio.bluecandy.bpm.and

import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement

/**
 * Bluetooth SIG Blood Pressure Service (0x1810) — Service Definition
 *
 * The measurement characteristic is required, the feature characteristic is optional.
 */
public object BloodPressureMeasurementServiceDefinition : ServiceDefinition(
    BloodPressureMeasurementService,
) {

    /**
     * Resolves to the same specification object declared in the service, so protocol code using
     * this property addresses that measurement characteristic.
     */
    public val bloodPressureMeasurement: NotifiableCharacteristicSpecification<BloodPressureMeasurement> by requires(
        BloodPressureMeasurementService.bloodPressureMeasurement,
    )

    /**
     * Wrapped in OptionalCharacteristic, so callers must handle a device that lacks the feature
     * characteristic.
     */
    public val bloodPressureFeature: ServiceDefinition.OptionalCharacteristic<ReadableCharacteristicSpecification<UnspecifiedValue>> by optional(
        BloodPressureMeasurementService.bloodPressureFeature,
    )
}
