/*
 * Fixed tags that EditTimeBlockListItem sets on its title, time and icon, so UI tests can find
 * each one.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

object EditTimeBlockListItemTestTag {
    const val TITLE = "test-tag-meldalio-alarm-profile-edit-timeblock-list-item-title"
    const val TIME = "test-tag-meldalio-alarm-profile-edit-timeblock-list-item-time"
    const val ICON = "test-tag-meldalio-alarm-profile-edit-timeblock-list-item-icon"
}
