/*
 * Selects which settings screen the DND override flow opens.
 */
package com.meldalio.cgm.common.dnd

enum class SettingsDestination {
    SYSTEM_SETTINGS, DND_PERMISSION_SETTINGS
}
