package com.meldalio.cgm.common.timeinrange

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.measurement.glucose.GlucoseConcentration

/**
 * Positive infinity counts only as hyper and negative infinity only as hypo, so readings beyond
 * the sensor range still fall into a band.
 */
fun TherapyRanges.isHyper(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> true
    is SafeMeasurement.NegativeInfinity -> false
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration() > hyperBoundary
    }
}

fun TherapyRanges.isHigh(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> false
    is SafeMeasurement.Valid -> {
        val glucoseValue = value.toGlucoseConcentration()

        glucoseValue > highBoundary && glucoseValue <= hyperBoundary
    }
}

/**
 * Each band includes its upper boundary and excludes its lower one. A value equal to highBoundary
 * is in target, and one equal to hypoBoundary is hypo.
 */
fun TherapyRanges.isInTarget(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean =
    when (value) {
        is SafeMeasurement.PositiveInfinity -> false
        is SafeMeasurement.NegativeInfinity -> false
        is SafeMeasurement.Valid -> {
            val glucoseValue = value.toGlucoseConcentration()

            glucoseValue > lowBoundary && glucoseValue <= highBoundary
        }
    }

fun TherapyRanges.isLow(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> false
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration().let {
            it > hypoBoundary && it <= lowBoundary
        }
    }
}

fun TherapyRanges.isHypo(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> true
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration() <= hypoBoundary
    }
}

/**
 * channel1 is read as mg/dL.
 */
fun SafeMeasurement.Valid<SafeGlucoseConcentration>.toGlucoseConcentration(): GlucoseConcentration =
    GlucoseConcentration.fromMgDl(safeValue.value.channel1.toDouble())
