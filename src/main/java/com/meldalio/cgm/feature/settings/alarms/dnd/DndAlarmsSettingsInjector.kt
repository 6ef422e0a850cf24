package com.meldalio.cgm.feature.settings.alarms.dnd

/**
 * Supplies the screen instance that the DndAlarmsSettingsScreen companion destination resolves.
 */
interface DndAlarmsSettingsInjector {

    fun dndAlarmsSettingsScreen(): DndAlarmsSettingsScreen
}
