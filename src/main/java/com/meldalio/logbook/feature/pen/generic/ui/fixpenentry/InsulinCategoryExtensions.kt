/*
 * Maps each insulin category and airshot flag to its icon and label resources.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.common.strings.R.string as CommonStrings

/**
 * Airshot entries use the bold outline icon of their category. The when is exhaustive, so a new
 * InsulinCategory entry will not compile until it is given an icon here.
 */
@DrawableRes
fun InsulinCategory.toDrawableRes(markedAsAirshot: Boolean): Int =
    when (this) {
        InsulinCategory.BOLUS -> {
            if (markedAsAirshot) {
                R.drawable.bolus_airshot_outline_bold_icon_resized
            } else {
                R.drawable.bolus_icon_resized
            }
        }
        InsulinCategory.BASAL -> {
            if (markedAsAirshot) {
                R.drawable.basal_airshot_outline_bold_icon_resized
            } else {
                R.drawable.basal_icon_resized
            }
        }
    }

/**
 * Bolus reads as an insulin correction label and basal as a long-acting label, each with an
 * airshot variant when marked.
 */
@StringRes
fun InsulinCategory.toStringRes(markedAsAirshot: Boolean): Int =
    when (this) {
        InsulinCategory.BOLUS -> {
            if (markedAsAirshot) {
                CommonStrings.airshotInsulinCorrection
            } else {
                CommonStrings.insulinCorrection_short
            }
        }
        InsulinCategory.BASAL -> {
            if (markedAsAirshot) {
                CommonStrings.airshotBasal
            } else {
                CommonStrings.insulinLongActing
            }
        }
    }
