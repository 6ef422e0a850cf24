/*
 * Produces a pen basal insulin tile from an amount formatted for the ResourceProvider's locale and
 * a badge derived from the verified flag, both passed by position to TileValue.PenBasalInsulin.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.resources.tools.ResourceProvider

class PenBasalInsulinConverter(
    private val resourceProvider: ResourceProvider
) {

    fun toInsulinTileValue(
        insulinAmount: FixedPointNumber,
        isVerified: Boolean = false
    ): TileValue = TileValue.PenBasalInsulin(
        insulinAmount.format(resourceProvider.locale),
        isVerified.toVerifiedBadge()
    )
}
