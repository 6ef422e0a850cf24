/*
 * Holds the test tag that the screen puts on its settings view for UI tests.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

object DndAlarmsSettingsScreenTestTag {

    const val DND_ALARMS_SETTINGS_VIEW = "test-tag-meldalio-dnd-alarms-settings-view"
}
