/*
 * Sorts a glucose reading against the bounds of a therapy range, converted to a display unit, and
 * reports the result through one of two callbacks. evaluateBloodGlucose works out both flags with
 * the isHypo and isHyper extensions. isHypo compares against the range start and isHyper against
 * endInclusive.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator
import com.meldalio.logbook.common.statistics.converters.HyperHypoCounter
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAbove
import com.meldalio.measurement.glucose.extensions.isBelow
import javax.inject.Inject

class AgpBloodGlucoseEvaluator @Inject constructor() : BloodGlucoseEvaluator, HyperHypoCounter {

	override fun evaluateBloodGlucose(
		bloodGlucoseConcentration: GlucoseConcentration,
		therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
		therapyDisplayUnit: GlucoseConcentrationUnit,
		onHypo: () -> Unit,
		onHyper: () -> Unit
	) {
		val isHypo = bloodGlucoseConcentration.isHypo(therapyRange, therapyDisplayUnit)
		val isHyper = bloodGlucoseConcentration.isHyper(therapyRange, therapyDisplayUnit)

		// At most one callback runs per call, and the hypo check takes precedence. A reading that
		// is neither below the start nor above the end triggers neither callback.
		if (isHypo) onHypo()
		else if (isHyper) onHyper()
	}

	override fun GlucoseConcentration.isHypo(
		hypoHyperRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
		unit: GlucoseConcentrationUnit
	) = isBelow(hypoHyperRange.start, unit)

	override fun GlucoseConcentration.isHyper(
		hypoHyperRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
		unit: GlucoseConcentrationUnit
	) = isAbove(hypoHyperRange.endInclusive, unit)
}
