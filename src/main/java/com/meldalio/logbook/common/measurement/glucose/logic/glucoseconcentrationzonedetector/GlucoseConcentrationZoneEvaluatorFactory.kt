/*
 * Supplies a zone evaluator; an implementation may choose one on each call.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector

interface GlucoseConcentrationZoneEvaluatorFactory {

    fun create(): GlucoseConcentrationZoneEvaluator
}
