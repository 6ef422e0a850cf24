/*
 * Builds a weight tile from a Weight: WeightUserFormatter supplies both the value text and the
 * unit text, and the verified flag is converted into the badge.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter

class BodyWeightConverter(
    private val weightUserFormatter: WeightUserFormatter
) {

    fun toWeightTileValue(
        weight: Weight,
        isVerified: Boolean = false
    ): TileValue = TileValue.Weight(
        formattedValue = weightUserFormatter.formatValueOnly(weight),
        formattedUnit = weightUserFormatter.formatUnit(),
        badge = isVerified.toVerifiedBadge(),
    )
}
