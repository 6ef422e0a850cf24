/*
 * Contract for mapping a glucose reading, possibly null, to a zone. Each implementation decides
 * how null is classified.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

interface GlucoseConcentrationZoneEvaluator {

    fun getZone(glucoseConcentration: GlucoseConcentration?): GlucoseConcentrationZone
}
