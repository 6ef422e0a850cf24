/*
 * Returns true when any of the four flags is set, and false only when all four are false.
 */
package com.meldalio.logbook.features.editentry

internal fun combineBackPressedFlags(
    calcStateConfirmed: Boolean,
    isDoneButtonLoading: Boolean,
    snoozeProBlockShown: Boolean,
    isBolusApplying: Boolean,
): Boolean = calcStateConfirmed || isDoneButtonLoading || snoozeProBlockShown || isBolusApplying
