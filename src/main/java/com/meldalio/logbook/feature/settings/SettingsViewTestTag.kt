/*
 * Holds a test tag string constant for settings tab items.
 */
package com.meldalio.logbook.feature.settings

object SettingsViewTestTag {
    const val ITEM = "test-tag-meldalio-settings-tab-item-"
}
