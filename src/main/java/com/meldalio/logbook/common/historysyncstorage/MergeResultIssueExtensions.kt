/*
 * Turns a stored merge result into the list of issues that still wait to be handled. Only bolus
 * merge results can yield issues, at most two, one for each unhandled flag; every other subtype
 * maps to an empty list.
 */
package com.meldalio.logbook.common.historysyncstorage

import com.meldalio.logbook.common.historysyncstorage.entity.BasalDeliveryMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BasalEventMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BasalInjectionMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.IncompleteInjectionMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue

/**
 * This when has no else branch, so it compiles only while its branches cover every
 * MergeResultEntity subtype; adding a subtype requires a branch here. For a bolus, the advice
 * issue comes before the range issue, and listOfNotNull drops the nulls. A bolus with both flags
 * set therefore gives two issues, and one with neither gives an empty list.
 */
fun MergeResultEntity.toUnhandledMergeResultIssues(): List<UnhandledMergeResultIssue> = when (this) {
    is BolusMergeResultEntity -> listOfNotNull(
        this.unhandledBolusAdviceOrNull(),
        this.unhandledUntrustworthyRangeOrNull(),
    )

    is CgmMeasurementMergeResultEntity -> emptyList()
    is CgmCalibrationMergeResultEntity -> emptyList()
    is PenInsulinMergeResultEntity -> emptyList()
    is HealthDataMergeResultEntity -> emptyList()
    is BasalDeliveryMergeResultEntity -> emptyList()
    is BasalEventMergeResultEntity -> emptyList()
    is BasalInjectionMergeResultEntity -> emptyList()
    is IncompleteInjectionMergeResultEntity -> emptyList()
}

/**
 * Returns an issue only when a reset time is recorded and the unhandled flag is set. A time with
 * the flag false, or the flag with no time, gives null.
 */
private fun BolusMergeResultEntity.unhandledBolusAdviceOrNull() =
    if (bolusAdviceResetTime != null && unhandledBolusAdviceResetTime) {
        UnhandledMergeResultIssue.BolusAdviceResetTime(
            mergeResultId = id,
            bolusAdviceResetTime = bolusAdviceResetTime,
        )
    } else {
        null
    }

/**
 * Only newTrustworthyTime is checked for null; lastTrustworthyTime is passed through as it is.
 */
private fun BolusMergeResultEntity.unhandledUntrustworthyRangeOrNull() =
    if (newTrustworthyTime != null && unhandledUntrustworthyRange) {
        UnhandledMergeResultIssue.UntrustworthyRange(
            mergeResultId = id,
            lastTrustworthyTime = lastTrustworthyTime,
            newTrustworthyTime = newTrustworthyTime,
        )
    } else {
        null
    }
