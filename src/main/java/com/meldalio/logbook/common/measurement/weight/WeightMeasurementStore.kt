/*
 * Gives read and write access to the therapy weight display unit and the target weight.
 */
package com.meldalio.logbook.common.measurement.weight

interface WeightMeasurementStore {
    var therapyDisplayUnit: WeightUnit
    var therapyTargetValue: Weight
}
