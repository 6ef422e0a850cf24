package com.meldalio.cgm.feature.settings.alarms.dnd

/**
 * Supplies the screen instance that the DndAlarmsSettingsScreen companion destination resolves,
 * and the members of the fragment form of the screen.
 */
interface DndAlarmsSettingsInjector {

    fun dndAlarmsSettingsScreen(): DndAlarmsSettingsScreen

    fun inject(fragment: DndAlarmsSettingsFragment)
}
