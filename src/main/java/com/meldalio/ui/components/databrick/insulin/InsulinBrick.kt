/*
 * Builders for the three insulin brick kinds: standard has only an amount, while extended and
 * multiwave add a duration shown as hours:minutes.
 */
package com.meldalio.ui.components.databrick.insulin

import com.meldalio.ui.components.databrick.DefaultBrickValue

import java.time.Duration

fun standardInsulin(amount: String, unit: Int): InsulinBrickData {
    return InsulinBrickData(insulinIcon = InsulinIcon.STANDARD, primaryValue = DefaultBrickValue(amount, unit))
}

/**
 * amount and unit fill the primary value; duration and timeUnit form the secondary value, whose
 * text comes from Duration.format.
 */
fun extendedInsulin(amount: String, unit: Int, duration: Duration, timeUnit: Int): InsulinBrickData {
    return InsulinBrickData(insulinIcon = InsulinIcon.EXTENDED, primaryValue = DefaultBrickValue(amount, unit), secondaryValue = InsulinDurationValue(duration,timeUnit))
}

fun multiwaveInsulin(amount: String, unit: Int, duration: Duration, timeUnit: Int): InsulinBrickData {
    return InsulinBrickData(insulinIcon = InsulinIcon.MULTIWAVE, primaryValue = DefaultBrickValue(amount, unit), secondaryValue = InsulinDurationValue(duration,timeUnit))
}
