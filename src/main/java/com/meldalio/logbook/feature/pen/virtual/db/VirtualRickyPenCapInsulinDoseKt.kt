/*
 * Helpers for dose rows. Two predicates test the three error flags, a property maps the embedded
 * insulin info to a type, and a factory builds a placeholder row with all three error flags set.
 */
@file:JvmName("VirtualRickyPenCapInsulinDoseKt")

package com.meldalio.logbook.feature.pen.virtual.db

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.common.entity.insulin.toInsulinType

/**
 * True only when all three error flags are set, so any row passing this also passes isIncomplete.
 */
internal fun VirtualRickyPenCapInsulinDose.isFullyIncomplete(): Boolean =
    injectedUnitsError && vendorMedicationError && baseTimeError

/**
 * True when at least one flag is set; for example, baseTimeError alone is enough.
 */
internal fun VirtualRickyPenCapInsulinDose.isIncomplete(): Boolean =
    injectedUnitsError || vendorMedicationError || baseTimeError

internal val VirtualRickyPenCapInsulinDose.insulinType: InsulinType?
    get() = insulinInfo?.toInsulinType()

/**
 * Order keeps its default of 0, so inserting this row lets the trigger assign it the next order.
 */
internal fun createFullyIncompleteVirtualRickyPenCapInsulinDose(
    sequenceNumber: Int,
): VirtualRickyPenCapInsulinDose =
    VirtualRickyPenCapInsulinDose(
        sequenceNumber = sequenceNumber,
        time = null,
        amount = null,
        insulinInfo = null,
        batteryLow = false,
        baseTimeError = true,
        injectedUnitsError = true,
        vendorMedicationError = true,
    )
