/*
 * Fragment-scoped component that redeclares the inject method from DndAlarmsSettingsInjector for a
 * DndAlarmsSettingsFragment, so that fragment gets its dependencies through this component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.dnd

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsFragment
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsInjector

@FragmentScope
interface DndAlarmsSettingsFragmentComponent : DndAlarmsSettingsInjector {
    override fun inject(fragment: DndAlarmsSettingsFragment)
}
