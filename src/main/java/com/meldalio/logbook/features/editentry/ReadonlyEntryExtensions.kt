/*
 * Null-safe checks on a ReadonlyEntry's bolus parts: whether both are verified, and whether either
 * has a positive value.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

fun ReadonlyEntry?.areFoodAndCorrectionVerified(): Boolean =
    this != null && with(this) { bolusFood.isVerified() && bolusCorrection.isVerified() }

/**
 * A null entry, bolus or value counts as non-positive; food 0 with correction 1.5 gives true.
 */
fun ReadonlyEntry?.hasSplittableBolusValues(): Boolean =
    this != null && ( (bolusFood?.value?.let { it.toFloat() > 0f } ?: false) || (bolusCorrection?.value?.let { it.toFloat() > 0f } ?: false) )
