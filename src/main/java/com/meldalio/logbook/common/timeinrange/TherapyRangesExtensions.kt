/*
 * Sorts a concentration into one of five bands, each excluding its lower cut-off and including its
 * upper one, so a reading exactly on a boundary lands in the band below.
 */
package com.meldalio.logbook.common.timeinrange

import com.meldalio.measurement.glucose.GlucoseConcentration

fun TherapyRanges.isHyper(value: GlucoseConcentration) = value > hyperBoundary

fun TherapyRanges.isHigh(value: GlucoseConcentration) = (value > highBoundary) && (value <= hyperBoundary)

fun TherapyRanges.isInTarget(value: GlucoseConcentration) = (value > lowBoundary) && (value <= highBoundary)

fun TherapyRanges.isLow(value: GlucoseConcentration) = (value > hypoBoundary) && (value <= lowBoundary)

/**
 * The bottom band is closed: a value equal to hypoBoundary is hypo, not low.
 */
fun TherapyRanges.isHypo(value: GlucoseConcentration) = value <= hypoBoundary
