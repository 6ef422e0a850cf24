/*
 * Splits a Height into whole feet and rounded inches for feet-and-inches display.
 */
@file:JvmName("HeightKt")

package com.meldalio.logbook.common.measurement.height

import kotlin.math.roundToInt

val Height.pairFeetInchValue: Pair<Int, Int>
    get() {
        val feet = toFt().value
        val feetPart = feet.toInt()
        val feetFraction = feet - feet.toInt()
        val inches = Height.from(feetFraction, HeightUnit.FT).toIn().value
        val inchesPart = inches.roundToInt()

        return when {
            // Rounding can reach 12 inches: 5.99 ft leaves 0.99 ft, about 11.88 in, which rounds
            // to 12. That carries into the next foot as 6 ft 0 in.
            inchesPart == Height.INCHES_IN_FOOT -> (feetPart + 1) to 0
            else -> feetPart to inchesPart
        }
    }
