/*
 * Builds a carbs tile: CarbsUserFormatter renders the Carbs amount and its unit as separate
 * strings, which are passed by position to TileValue.Carbs along with the verified badge.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter

class CarbsConverter(
    private val carbsUserFormatter: CarbsUserFormatter,
) {

    fun toCarbsTileValue(
        carbs: Carbs,
        isVerified: Boolean = false
    ): TileValue = TileValue.Carbs(
        carbsUserFormatter.formatValueOnly(carbs),
        carbsUserFormatter.formatUnit(),
        isVerified.toVerifiedBadge()
    )
}
