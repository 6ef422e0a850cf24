package com.meldalio.logbook.common.logentrytile

import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZone
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

/**
 * disabledColor is a resource id, which getColor resolves just like the active color.
 */
fun ResourceProvider.getActivityTileBackgroundColor(isActive: Boolean, disabledColor: Int): Int =
    getTileBackgroundColor(isActive, R.color.myactivitydark, disabledColor)

fun ResourceProvider.getBolusTileBackgroundColor(isActive: Boolean, disabledColor: Int): Int =
    getTileBackgroundColor(isActive, R.color.mybolusdark, disabledColor)

/**
 * These getters return color resource ids, not resolved colors.
 */
val HbA1cZone.color: Int
    get() = when (this) {
        HbA1cZone.LOW -> R.color.mybranddark
        HbA1cZone.MIDDLE -> R.color.myhoneydark
        HbA1cZone.UPPER -> R.color.myhypodark
    }

/**
 * The high-contrast variants use the night shades of the same hues.
 */
val HbA1cZone.colorHighContrast: Int
    get() = when (this) {
        HbA1cZone.LOW -> R.color.mybrandnight
        HbA1cZone.MIDDLE -> R.color.myhoneynight
        HbA1cZone.UPPER -> R.color.myhyponight
    }

/**
 * This returns a resolved color, while both arguments are resource ids.
 */
fun ResourceProvider.getTileBackgroundColor(isActive: Boolean, activeColor: Int, disabledColor: Int): Int =
    getColor(if (isActive) activeColor else disabledColor)

val KetonesZone.color: Int
    get() = when (this) {
        KetonesZone.LOWER -> R.color.mybranddark
        KetonesZone.UPPER -> R.color.myhypodark
    }

val KetonesZone.colorHighContrast: Int
    get() = when (this) {
        KetonesZone.LOWER -> R.color.mybrandnight
        KetonesZone.UPPER -> R.color.myhyponight
    }

/**
 * Meal tags get the carbs color, and all other tags share midnight.
 */
val Tag.color: Int
    get() = if (this is MealTag) R.color.mycarbsdark else R.color.mymidnight

/**
 * HIGH uses the hypo color and LOW uses honey, the same as DeviationZone.color.
 */
val HyperHypoCountZone.color: Int
    get() = when (this) {
        HyperHypoCountZone.HIGH -> R.color.myhypodark
        HyperHypoCountZone.LOW -> R.color.myhoneydark
        HyperHypoCountZone.IN_TARGET -> R.color.mybranddark
        HyperHypoCountZone.NOT_SET -> R.color.mygraydark
    }

val DeviationZone.color: Int
    get() = when (this) {
        DeviationZone.HIGH -> R.color.myhypodark
        DeviationZone.LOW -> R.color.myhoneydark
        DeviationZone.IN_TARGET -> R.color.mybranddark
        DeviationZone.NOT_SET -> R.color.mygraydark
    }
