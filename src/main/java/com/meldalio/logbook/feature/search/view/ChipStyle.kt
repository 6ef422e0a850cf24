/*
 * Closed set of chip looks that ChipItem.configureStyle switches on.
 */
package com.meldalio.logbook.feature.search.view

sealed interface ChipStyle {
    object TagChip : ChipStyle
    object TextSearchChip : ChipStyle
}
