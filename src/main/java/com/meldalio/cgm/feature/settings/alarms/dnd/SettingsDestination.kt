/*
 * Names the two settings screens that SettingsDestinationProvider can map to an intent factory.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

enum class SettingsDestination {
    SYSTEM_SETTINGS,
    DND_PERMISSION_SETTINGS
}
