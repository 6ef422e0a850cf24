/*
 * Rounds an insulin amount to the nearest multiple of a dose step.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

object InsulinRounder {

    fun round(units: Double, precision: Double): Double {
        return Math.round(units / precision) * precision
    }
}
