/*
 * Builds a steps tile by formatting the count with the locale's default NumberFormat, which adds
 * grouping separators; for example, 12345 becomes "12,345" in an English locale.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.resources.tools.ResourceProvider

import java.text.NumberFormat

class StepsConverter(
    private val resourceProvider: ResourceProvider,
) {

    fun toStepsTileValue(stepsCount: Int, isVerified: Boolean) = TileValue.Steps(
        formattedValue = NumberFormat.getInstance(resourceProvider.locale).format(stepsCount),
        badge = isVerified.toVerifiedBadge()
    )
}
