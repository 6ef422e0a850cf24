/*
 * Maps a GMI unit to the symbol string shown with a value.
 */
package com.meldalio.logbook.common.gmi

import com.meldalio.cgm.common.gmi.result.GmiUnit

public interface GmiUnitFormatter {
    fun format(unit: GmiUnit): String
}
