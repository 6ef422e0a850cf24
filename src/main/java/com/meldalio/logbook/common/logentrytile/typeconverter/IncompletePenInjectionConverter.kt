/*
 * Builds a tile for a pen injection that may lack its amount, category or time; a missing amount
 * or category stays null in the tile rather than being replaced.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.resources.tools.ResourceProvider

class IncompletePenInjectionConverter(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Returns null for a null amount; otherwise returns the amount formatted for the
     * ResourceProvider's locale.
     */
    private fun formatValue(insulinAmount: FixedPointNumber?): String? {
        return if (insulinAmount != null) {
            insulinAmount.format(resourceProvider.locale)
        } else null
    }

    /**
     * Takes no verified flag: the tile carries isMissingTime instead of a badge.
     */
    fun toIncompletePenInjectionTileValue(
        insulinAmount: FixedPointNumber?,
        insulinCategory: InsulinCategory?,
        isMissingTime: Boolean,
    ): TileValue = TileValue.IncompletePenInjection(
        formattedValueOrNull = formatValue(insulinAmount),
        insulinCategory = insulinCategory,
        isMissingTime = isMissingTime
    )
}
