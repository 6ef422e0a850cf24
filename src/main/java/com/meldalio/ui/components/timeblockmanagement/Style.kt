/*
 * Bundles the overview and edit-detail styles into one value.
 */
package com.meldalio.ui.components.timeblockmanagement

data class Style(val overviewStyle: OverviewStyle,
                 val editDetailStyle: EditDetailStyle)
