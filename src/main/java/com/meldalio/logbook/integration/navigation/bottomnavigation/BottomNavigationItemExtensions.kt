/*
 * Maps each bottom navigation tab to its drawable icon and its string label resource, as extension
 * properties. Both use an exhaustive `when` expression over the four items, so a new
 * BottomNavigationItem will not compile until it has a branch in each.
 */
package com.meldalio.logbook.integration.navigation.bottomnavigation

import androidx.annotation.StringRes
import com.meldalio.android.companion.R
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import icon.DrawableIcon
import icon.Icon2
import com.meldalio.logbook.common.strings.R as StringsR

val BottomNavigationItem.icon: Icon2
    get() = when (this) {
        BottomNavigationItem.Home -> DrawableIcon(R.drawable.ic_jello_trend, false)
        BottomNavigationItem.Report -> DrawableIcon(R.drawable.ic_jello_report, false)
        BottomNavigationItem.Connections -> DrawableIcon(R.drawable.ic_jello_glucose_devices, false)
        BottomNavigationItem.More -> DrawableIcon(R.drawable.ic_jello_menu, false)
    }

/**
 * The annotation lets lint check that this value is used where a string resource id is expected.
 */
@get:StringRes
val BottomNavigationItem.labelResource: Int
    get() = when(this) {
        BottomNavigationItem.Home -> StringsR.string.navigation_item_dashboard_title
        BottomNavigationItem.Report -> StringsR.string.reports
        BottomNavigationItem.Connections -> StringsR.string.navigation_item_connections_title
        BottomNavigationItem.More -> StringsR.string.navigation_item_more_title
    }
