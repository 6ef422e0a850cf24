/*
 * Contract for rendering a CarbsUnit as a symbol, a plural name or a singular name.
 */
package com.meldalio.logbook.common.measurement.carbs

interface CarbsUnitFormatter {
    fun format(unit: CarbsUnit): String
    fun formatFullName(unit: CarbsUnit): String
    fun formatFullNameSingular(unit: CarbsUnit): String
}
