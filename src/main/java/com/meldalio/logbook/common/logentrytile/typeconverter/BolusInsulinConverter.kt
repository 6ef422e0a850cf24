/*
 * Formats a bolus insulin amount for the ResourceProvider's locale and passes the pieces to a
 * factory supplied by the caller, so one method can build any TileValue.BolusInsulin subtype.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.resources.tools.ResourceProvider

class BolusInsulinConverter(
    private val resourceProvider: ResourceProvider
) {

    /**
     * The factory receives, in this order, the formatted amount, the badge, a constant true and
     * isEdited; the declared return type widens T to TileValue.
     */
    fun <T : TileValue.BolusInsulin> toInsulinTileValue(
        insulinAmount: FixedPointNumber,
        isVerified: Boolean = false,
        isEdited: Boolean = false,
        tileValueFactory: (String, Badgeable.Badge, Boolean, Boolean) -> T
    ): TileValue = tileValueFactory(
        insulinAmount.format(resourceProvider.locale),
        isVerified.toVerifiedBadge(),
        true,
        isEdited
    )
}
