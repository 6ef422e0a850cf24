package com.meldalio.logbook.common.statistics.converters

import com.meldalio.measurement.glucose.GlucoseConcentration

/**
 * Declares interface for hyper/hypo counting of a glucose
 */
interface HyperHypoCounter {
    /**
     * The threshold belongs to the implementation; callers only get the yes/no answer.
     */
    fun isHyper(glucoseConcentration: GlucoseConcentration): Boolean

    fun isHypo(glucoseConcentration: GlucoseConcentration): Boolean
}
