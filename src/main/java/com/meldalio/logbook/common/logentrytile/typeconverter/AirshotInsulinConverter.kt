/*
 * Produces an airshot tile value from an insulin amount, its category and a verification flag,
 * formatting the amount for the ResourceProvider's locale.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.resources.tools.ResourceProvider

class AirshotInsulinConverter(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Chooses the badge inline, VERIFIED when the flag is true and NONE otherwise, instead of
     * calling toVerifiedBadge; the category passes through unchanged.
     */
    fun toAirshotTileValue(
        insulinAmount: FixedPointNumber,
        insulinCategory: InsulinCategory,
        isVerified: Boolean,
    ): TileValue = TileValue.Airshot(
        formattedValue = insulinAmount.format(resourceProvider.locale),
        insulinCategory = insulinCategory,
        badge = if (isVerified) Badgeable.Badge.VERIFIED else Badgeable.Badge.NONE
    )
}
