/*
 * Bundles a category with its airshot flag and resolves its color, icon and label through
 * ResourceProvider on every call, with nothing cached.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import androidx.annotation.DrawableRes
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.colors.R.color as CommonColors

data class InsulinCategoryResources(
    private val insulinCategory: InsulinCategory,
    private val markedAsAirshot: Boolean,
    private val resourceProvider: ResourceProvider
) {

    fun toColor(): Int {
        // Airshot entries of either category resolve to the transparent system color, so only
        // non-airshot entries get a category color.
        val colorResId = when (insulinCategory) {
            InsulinCategory.BOLUS -> if (markedAsAirshot) {
                android.R.color.transparent
            } else {
                CommonColors.mybolusdark
            }

            InsulinCategory.BASAL -> if (markedAsAirshot) {
                android.R.color.transparent
            } else {
                CommonColors.mybasaldark
            }
        }
        return resourceProvider.getColor(colorResId)
    }

    @DrawableRes
    fun toDrawableRes(): Int {
        return insulinCategory.toDrawableRes(markedAsAirshot)
    }

    /**
     * The adapter uses this string as the row text, so it must return the localized label rather
     * than a data class dump.
     */
    override fun toString(): String {
        return resourceProvider.getString(insulinCategory.toStringRes(markedAsAirshot))
    }
}
