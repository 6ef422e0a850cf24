package com.meldalio.logbook.common.logentry.core.dawn

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.ActivityIntensity

/**
 * Maps each generated constant onto the logbook constant of the same name, and null stays null.
 */
fun mapDawnActivityIntensityToActivityIntensity(
    dawnActivityIntensity: ActivityIntensity?
): com.meldalio.logbook.common.activity.ActivityIntensity? =
    when (dawnActivityIntensity) {
        ActivityIntensity.EASY_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_1
        ActivityIntensity.EASY_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_2
        ActivityIntensity.EASY_3 -> com.meldalio.logbook.common.activity.ActivityIntensity.EASY_3
        ActivityIntensity.MODERATE_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_1
        ActivityIntensity.MODERATE_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_2
        ActivityIntensity.MODERATE_3 -> com.meldalio.logbook.common.activity.ActivityIntensity.MODERATE_3
        ActivityIntensity.HARD_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.HARD_1
        ActivityIntensity.HARD_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.HARD_2
        ActivityIntensity.ALL_OUT_1 -> com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_1
        ActivityIntensity.ALL_OUT_2 -> com.meldalio.logbook.common.activity.ActivityIntensity.ALL_OUT_2
        // There is no else branch, so a new generated constant stops compilation here until it is
        // mapped.
        null -> null
    }
