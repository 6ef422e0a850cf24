/*
 * Maps glucose zones, deviation zones and hyper/hypo count zones to color resource IDs by
 * delegating to the toColorRes extensions, always with the Light palettes of AgpForeground or
 * AgpGray.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.agpcolors.models.AgpDeviationZone
import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class DefaultGlucoseConcentrationZoneColors : GlucoseConcentrationZoneColors {

    private fun GlucoseConcentrationZone.isKnown(): Boolean {
        return this != GlucoseConcentrationZone.UNKNOWN
    }

    override fun getColor(
        glucoseConcentrationZone: GlucoseConcentrationZone,
        fallbackColorRes: (() -> Int)?,
    ): Int {
        // A known zone such as HYPO yields agp_very_low_500; UNKNOWN yields the caller's fallback
        // when one is given, otherwise mygraytint.
        return if (glucoseConcentrationZone.isKnown()) {
            glucoseConcentrationZone.toColorRes(AgpForeground.Light)
        } else {
            fallbackColorRes?.invoke() ?: AgpForeground.Light.unknownColorRes
        }
    }

    /**
     * UNKNOWN is not filtered here, so it yields agp_low_500 while every known zone yields
     * mymidnight.
     */
    override fun getColorHighContrast(glucoseConcentrationZone: GlucoseConcentrationZone): Int {
        return glucoseConcentrationZone.toColorRes(AgpGray.Light)
    }

    override fun getDeviationColor(deviationZone: AgpDeviationZone): Int {
        return deviationZone.toColorRes(AgpForeground.Light)
    }

    override fun getHyperHypoCountZoneColor(hyperHypoCountZone: AgpHyperHypoCountZone): Int {
        return hyperHypoCountZone.toColorRes(AgpForeground.Light)
    }

    override fun getDisabledColor(): Int {
        return com.meldalio.resources.colors.R.color.mygraytint
    }
}
