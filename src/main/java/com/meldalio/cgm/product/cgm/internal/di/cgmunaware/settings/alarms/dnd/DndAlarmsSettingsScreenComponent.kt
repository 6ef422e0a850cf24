/*
 * Satisfies DndAlarmsSettingsInjector by supplying the DndAlarmsSettingsScreen, so the feature
 * gets its screen through the injector interface alone.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd

import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsInjector
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsScreen

interface DndAlarmsSettingsScreenComponent : DndAlarmsSettingsInjector {

    override fun dndAlarmsSettingsScreen(): DndAlarmsSettingsScreen
}
