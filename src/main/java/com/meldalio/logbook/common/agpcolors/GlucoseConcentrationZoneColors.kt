/*
 * Defines how callers obtain color resource IDs for each kind of glucose zone, plus one disabled
 * color.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.agpcolors.models.AgpDeviationZone
import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

interface GlucoseConcentrationZoneColors {
    /**
     * fallbackColorRes defaults to null, so callers may omit it; the default implementation
     * consults it only for UNKNOWN.
     */
    fun getColor(
        glucoseConcentrationZone: GlucoseConcentrationZone,
        fallbackColorRes: (() -> Int)? = null,
    ): Int

    fun getColorHighContrast(glucoseConcentrationZone: GlucoseConcentrationZone): Int
    fun getDeviationColor(deviationZone: AgpDeviationZone): Int
    fun getHyperHypoCountZoneColor(hyperHypoCountZone: AgpHyperHypoCountZone): Int
    fun getDisabledColor(): Int
}
