/*
 * Selects which WeightScaleMeasurementService characteristics this definition uses.
 */
package com.meldalio.bluecandy.weightscale.and

import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition

object WeightScaleMeasurementServiceDefinition : ServiceDefinition(
    serviceSpecification = WeightScaleMeasurementService,
) {

    /**
     * Declared through requires, because the protocol reads measurements from it.
     */
    val weightScaleMeasurement by requires(
        characteristic = WeightScaleMeasurementService.weightScaleMeasurement
    )
    /**
     * Declared through optional, although the service specification marks it mandatory.
     */
    val weightScaleFeature by optional(
        characteristic = WeightScaleMeasurementService.weightScaleFeature
    )
}
