/*
 * Holds the test tag that marks the time-block screen's root view.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

object AlarmTimeBlockScreenTestTag {
    const val ALARM_TIMEBLOCK_VIEW = "test-tag-meldalio-alarm-timeblock-view"
}
