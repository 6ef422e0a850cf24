/*
 * Holds one flag telling whether the badge is visible.
 */
package com.meldalio.logbook.feature.more

data class MoreBadgeInfo(
    val badgeVisible: Boolean,
)
