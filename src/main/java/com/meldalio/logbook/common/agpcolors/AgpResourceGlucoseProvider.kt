/*
 * Declares five glucose concentration thresholds, default low/high, default target low/high and
 * one fixed low, for implementers to supply.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.measurement.glucose.GlucoseConcentration

interface AgpResourceGlucoseProvider {
    val defaultBloodGlucoseMgdlLow: GlucoseConcentration
    val defaultBloodGlucoseMgdlHigh: GlucoseConcentration
    val fixedAgpBloodGlucoseMgdlLow: GlucoseConcentration
    val defaultBloodGlucoseMgdlTargetLow: GlucoseConcentration
    val defaultBloodGlucoseMgdlTargetHigh: GlucoseConcentration
}
