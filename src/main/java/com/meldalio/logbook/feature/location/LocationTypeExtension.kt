/*
 * Maps each location type to its list icon: six types get their own drawable from this module, and
 * every other type falls back to the shared generic location drawable.
 */
package com.meldalio.logbook.feature.location

import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.common.resources.drawable.R as DrawableRes

val LocationType.drawableRes: Int get() = when(this) {
    LocationType.FOOD -> R.drawable.ic_loc_food
    LocationType.HOME -> R.drawable.ic_loc_home
    LocationType.OFFICE -> R.drawable.ic_loc_office
    LocationType.SCHOOL -> R.drawable.ic_loc_school
    LocationType.SPORTS -> R.drawable.ic_loc_sports
    LocationType.NITELIFE -> R.drawable.ic_loc_nightlife
    else -> DrawableRes.drawable.ic_location
}
