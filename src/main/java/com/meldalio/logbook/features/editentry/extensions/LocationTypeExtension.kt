/*
 * Maps each location category to a drawable resource id for the edit-entry screen. Categories
 * without their own icon fall back to a shared common location icon.
 */
package com.meldalio.logbook.features.editentry.extensions

import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.features.editentry.R

@get:DrawableRes
internal val LocationType.drawableRes: Int
    get() {
        // The else branch catches every LocationType value not listed, so a newly added value
        // still resolves to an icon instead of failing the when.
        return when (this) {
            LocationType.FOOD -> R.drawable.ic_loc_food
            LocationType.HOME -> R.drawable.ic_loc_home
            LocationType.OFFICE -> R.drawable.ic_loc_office
            LocationType.SCHOOL -> R.drawable.ic_loc_school
            LocationType.SPORTS -> R.drawable.ic_loc_sports
            LocationType.NITELIFE -> R.drawable.ic_loc_nightlife
            else -> com.meldalio.logbook.common.resources.drawable.R.drawable.ms_ic_location
        }
    }
