/*
 * Classifies a log entry that has a pen extension as a complete pen bolus, correction, food or
 * basal injection, or as a basal or bolus-correction airshot. A "complete pen dose" (pen extension
 * present and its current origins contain all origins) is the shared precondition. Each class then
 * depends on which insulin amount fields are set, the pen insulin category, and whether airshot
 * data is present. The WithFixed variants also require that the manual-change flags for time,
 * amount and brand equal the given booleans exactly. The canToggle properties combine these
 * stateless getters to decide whether the airshot state of an entry may be switched.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.isNullOrZero
import com.meldalio.common.entity.insulin.isNotNull as isInsulinAmountNotNull
import com.meldalio.common.entity.insulin.isNull as isInsulinAmountNull
import com.meldalio.common.entity.insulin.wasAmountManuallyChanged
import com.meldalio.common.entity.insulin.wasBrandManuallyChanged
import com.meldalio.common.entity.insulin.wasTimeManuallyChanged

/**
 * Each flag must match exactly, not merely be set: time=true, type=false, amount=false matches
 * only an entry whose time alone was manually changed. The type argument is compared with the
 * brand flag.
 */
private fun LogEntry.completePenEntryWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
) = this.penExtension.isNotNull
        && this.penExtension!!.currentOrigins.containsAll()
        && this.penExtension!!.currentOrigins.wasTimeManuallyChanged() == time
        && this.penExtension!!.currentOrigins.wasAmountManuallyChanged() == amount
        && this.penExtension!!.currentOrigins.wasBrandManuallyChanged() == type

/**
 * A missing pen extension or insulin type gives null, which never equals the category, so both
 * properties are false then.
 */
val LogEntry.penInsulinCategoryIsBasal: Boolean get() = this.penExtension?.insulinType?.insulinCategory == InsulinCategory.BASAL
val LogEntry.penInsulinCategoryIsBolus: Boolean get() = this.penExtension?.insulinType?.insulinCategory == InsulinCategory.BOLUS

private val LogEntry.isCompletePenBolusInjection: Boolean
    get() {
    // Requires a pen bolus amount, a bolus-category pen and no airshot data of any category.
    return this.isCompletePenDose && this.bolusPen.isInsulinAmountNotNull && this.penInsulinCategoryIsBolus && this.penExtension.isNotNull && !this.containsAirshotData()
}
fun LogEntry.isCompletePenBolusInjectionWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
) = this.isCompletePenBolusInjection && this.completePenEntryWithFixed(
    time, type, amount
)

private val LogEntry.isCompleteBolusCorrectionPenInjection: Boolean
    get() {
    // Excludes entries already classified as a pen bolus injection, so an entry with a bolusPen
    // amount is never also a correction injection.
    return !this.isCompletePenBolusInjection && this.isCompletePenDose &&
            this.bolusCorrection.isInsulinAmountNotNull &&
            this.penInsulinCategoryIsBolus &&
            this.penExtension.isNotNull && !this.containsAirshotData()
}

private val LogEntry.isCompleteBolusFoodPenInjection: Boolean
    get() {
    return !this.isCompletePenBolusInjection && this.isCompletePenDose &&
            this.bolusFood.isInsulinAmountNotNull &&
            this.penInsulinCategoryIsBolus &&
            this.penExtension.isNotNull && !containsAirshotData()
}

/**
 * Stricter than the correction injection check because it rejects a correction of zero;
 * canToggleBolusFoodAirshot depends on this difference.
 */
private val LogEntry.isCompleteNonZeroBolusCorrectionPenInjection: Boolean
    get() {
    return this.isCompleteBolusCorrectionPenInjection && this.bolusCorrection.isNeitherNullNorZero
}

fun LogEntry.isCompleteBolusCorrOrFoodPenInjectionWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
): Boolean {
    // Either a correction or a food amount qualifies, but both exclude pen bolus injections and
    // entries with airshot data.
    return (this.isCompleteBolusCorrectionPenInjection || this.isCompleteBolusFoodPenInjection) && this.completePenEntryWithFixed(
        time, type, amount
    )
}

private val LogEntry.isCompletePenBasalInjection: Boolean
    get() {
    return this.isCompletePenDose && this.penBasalInjection.isInsulinAmountNotNull && this.penInsulinCategoryIsBasal && this.penExtension.isNotNull && !this.containsAirshotData()
}
fun LogEntry.isCompletePenBasalInjectionWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
) = this.isCompletePenBasalInjection && this.completePenEntryWithFixed(
    time, type, amount
)

/**
 * Every injection and airshot classification in this file starts from this check.
 */
private val LogEntry.isCompletePenDose get() = this.penExtension.isNotNull && this.penExtension!!.currentOrigins.containsAll()
/**
 * A basal airshot has no basal amount and carries airshot data tagged with the basal category.
 */
val LogEntry.isCompletePenBasalAirshot get() = this.isCompletePenDose && this.penBasalInjection.isInsulinAmountNull && this.containsAirshotData(InsulinCategory.BASAL)
fun LogEntry.isCompletePenBasalAirshotWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
) = this.isCompletePenBasalAirshot && this.completePenEntryWithFixed(
    time, type, amount
)

/**
 * A bolus airshot is stored with correction and food null or zero, no pen bolus amount, and
 * bolus-category airshot data.
 */
val LogEntry.isCompleteBolusCorrectionAirshot get() = this.isCompletePenDose &&
        this.bolusCorrection.isNullOrZero && this.bolusFood.isNullOrZero && this.bolusPen.isInsulinAmountNull &&
        this.containsAirshotData(InsulinCategory.BOLUS)
fun LogEntry.isCompleteBolusCorrectionAirshotWithFixed(
    time: Boolean,
    type: Boolean,
    amount: Boolean,
) = this.isCompleteBolusCorrectionAirshot && this.completePenEntryWithFixed(
    time, type, amount
)

val LogEntry.isAirshot get() = this.isCompletePenBasalAirshot || this.isCompleteBolusCorrectionAirshot

/**
 * True in both directions, whether the entry is currently a correction injection or already a
 * correction airshot.
 */
val LogEntry.canToggleBolusCorrectionAirshot get() =
    ((this.isCompleteBolusCorrectionPenInjection || this.isCompleteBolusCorrectionAirshot) && !this.isCompletePenBolusInjection)
/**
 * Food can be toggled only when no nonzero correction is present, e.g. food 2 with correction 0
 * qualifies, but food 2 with correction 1 does not.
 */
val LogEntry.canToggleBolusFoodAirshot get() =
    (this.isCompleteBolusFoodPenInjection && !this.isCompleteNonZeroBolusCorrectionPenInjection && !this.isCompleteBolusCorrectionAirshot)
val LogEntry.canTogglePenBasalAirshot get() =
    (this.isCompletePenBasalInjection || this.isCompletePenBasalAirshot)
val LogEntry.canTogglePenBolusAirshot get() =
    (this.isCompletePenBolusInjection)
val LogEntry.canToggleAirshotState get() =
    (this.canToggleBolusCorrectionAirshot || this.canToggleBolusFoodAirshot || this.canTogglePenBolusAirshot || this.canTogglePenBasalAirshot)

private val PenExtension?.isNotNull: Boolean get() = !this.isNull
private val PenExtension?.isNull: Boolean get() = this == null
