/*
 * Test tag strings for the start and end time list items and their time pickers, so UI tests can
 * find each element.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

object EditTimeBlockViewTestTag {
    const val LIST_ITEM_START_TIME = "test-tag-meldalio-alarm-profile-edit-timeblock-view-list-item-start-time"
    const val LIST_ITEM_END_TIME = "test-tag-meldalio-alarm-profile-edit-timeblock-view-list-item-end-time"
    const val TIME_PICKER_START_TIME = "test-tag-meldalio-alarm-profile-edit-timeblock-view-time-picker-start-time"
    const val TIME_PICKER_END_TIME = "test-tag-meldalio-alarm-profile-edit-timeblock-view-time-picker-end-time"
}
