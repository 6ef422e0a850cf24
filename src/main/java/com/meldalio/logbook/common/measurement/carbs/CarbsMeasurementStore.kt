/*
 * Holds the chosen carbs display unit and the set of allowed units.
 */
package com.meldalio.logbook.common.measurement.carbs

interface CarbsMeasurementStore {

    var therapyDisplayUnit: CarbsUnit
    val availableTherapyDisplayUnits: Set<CarbsUnit>
}
