/*
 * Converts an HbA1c result into a tile that holds the formatted value, the unit text, a verified
 * badge and a zone from HbA1cZoneDetector.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUserFormatter

class Hba1cConverter(
    private val hbA1cUserFormatter: HbA1cUserFormatter,
    private val hbA1cZoneDetector: HbA1cZoneDetector,
) {

    /**
     * Formatting and zone detection are separate calls on the same input, so neither depends on
     * the result of the other.
     */
    fun toHba1cTileValue(
        hbA1c: HbA1c,
        isVerified: Boolean = false
    ): TileValue = TileValue.Hba1c(
        formattedValue = hbA1cUserFormatter.formatValueOnly(hbA1c),
        formattedUnit = hbA1cUserFormatter.formatUnit(),
        badge = isVerified.toVerifiedBadge(),
        hba1cZone = hbA1cZoneDetector.getZone(hbA1c)
    )
}
