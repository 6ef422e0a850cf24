/*
 * Builds and checks dose placeholders; a fully incomplete dose has no time, amount or insulin,
 * with three error flags set.
 */
@file:JvmName("LillyTsbInsulinDoseKt")

package com.meldalio.logbook.feature.pen.lillytsb.db

import com.meldalio.common.entity.insulin.InsulinType

fun createFullyIncompleteLillyTsbInsulinDose(sequenceNumber: Int) = LillyTsbInsulinDose(
    sequenceNumber = sequenceNumber,
    time = null,
    amount = null,
    insulinInfo = null,
    batteryLow = false,
    baseTimeError = true,
    injectedUnitsError = true,
    vendorMedicationError = true,
)

fun LillyTsbInsulinDose.isFullyIncomplete() = amount == null
      && insulinInfo == null
      && time == null

/**
 * True when any of the three fields is missing, while the DAO's incomplete queries test only time,
 * so a timed dose without amount is complete there.
 */
fun LillyTsbInsulinDose.isIncomplete() = amount == null
    || insulinInfo == null
    || time == null

fun LillyTsbInsulinDose.getInsulinType(): InsulinType? = insulinInfo?.toInsulinType()
