/*
 * Builds the carbs tile from a total or from a list of carb amounts, formatting the value and unit
 * with the user's carbs formatter.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter

class CarbsSumConverter(
    private val carbsUserFormatter: CarbsUserFormatter,
) {

    fun toCarbsTileValue(carbsSum: Carbs): TileValue {
        // A total of zero or fewer grams shows "-" and is inactive, but the unit is still
        // formatted and shown.
        val hasData = carbsSum.toGrams().value > 0.0
        val value = if (hasData) {
            carbsUserFormatter.formatValueOnly(carbsSum)
        } else {
            "-"
        }

        return TileValue.Carbs(
            formattedValue = value,
            formattedUnit = carbsUserFormatter.formatUnit(),
            badge = Badgeable.Badge.NONE,
            isActive = hasData,
        )
    }

    /**
     * Converts each entry to grams before summing. An empty list gives 0 g and therefore an
     * inactive tile.
     */
    fun toCarbsTileValue(carbsList: List<Carbs>): TileValue =
        toCarbsTileValue(Carbs.fromG(carbsList.sumOf { it.toGrams().value }))
}
