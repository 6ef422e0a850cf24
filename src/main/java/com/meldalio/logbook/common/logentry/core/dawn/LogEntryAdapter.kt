package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension
import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.Duration

/**
 * Each call wraps this LogEntry in a new adapter.
 */
fun LogEntry.asEditableEntry(enabledFeatureProvider: EnabledFeatureProvider): EditableEntry {
    return LogEntryAdapter(this, enabledFeatureProvider)
}

/**
 * Returns the same adapter type as asEditableEntry, so the result is still an EditableEntry at
 * runtime. It is read-only only by its static type.
 */
fun LogEntry.asReadonlyEntry(enabledFeatureProvider: EnabledFeatureProvider): ReadonlyEntry {
    return LogEntryAdapter(this, enabledFeatureProvider)
}

// True when no delivery information at all has been recorded in the extension.
private fun BolusInsulinDeliveryDetailsExtension.isEmpty(): Boolean =
    lagTime == Duration.ZERO &&
        userSelectedTotalBolus == null &&
        confirmedTotalBolus == null &&
        confirmedMealBolus == null &&
        confirmedCorrectionBolus == null &&
        !programEventReceived &&
        !deliveredEventReceived &&
        bolusDeliveryType == null &&
        bolusActivationType == null &&
        immediateInsulin == FixedPointNumber.ofCentis(0) &&
        delayedInsulin == FixedPointNumber.ofCentis(0) &&
        delayedDuration == Duration.ZERO &&
        bolusId == null

/**
 * Treats a missing extension the same as one where every field is still at its default.
 */
internal fun BolusInsulinDeliveryDetailsExtension?.isNullOrEmpty(): Boolean =
    this == null || isEmpty()

// Maps the legacy numeric intensity to its ActivityIntensity; anything beyond 3 counts as all-out.
internal fun Int.toActivityIntensity(): ActivityIntensity = when (this) {
    // Zero and negative values also fall through to ALL_OUT_1.
    1 -> ActivityIntensity.EASY_1
    2 -> ActivityIntensity.MODERATE_1
    3 -> ActivityIntensity.HARD_1
    else -> ActivityIntensity.ALL_OUT_1
}

/**
 * Several finer levels collapse onto one legacy number, so the round trip is lossy. For example, 4
 * maps to ALL_OUT_1, which is not listed here and comes back as null.
 */
internal fun ActivityIntensity.toLegacyIntensity(): Int? = when (this) {
    ActivityIntensity.EASY_1,
    ActivityIntensity.EASY_2,
    ActivityIntensity.EASY_3 -> 1
    ActivityIntensity.MODERATE_1,
    ActivityIntensity.MODERATE_2,
    ActivityIntensity.MODERATE_3 -> 2
    ActivityIntensity.HARD_1,
    ActivityIntensity.HARD_2 -> 3
    else -> null
}
