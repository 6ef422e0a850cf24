/*
 * Fragment-scoped interface that fulfils GlucoseAlarmsFragmentInjector by redeclaring one inject
 * method for each glucose alarm fragment: the alarm settings editor, the time block editor and the
 * profile overview.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsFragmentInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockFragment
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.GlucoseAlarmsOverviewFragment

/**
 * The scope annotation ties objects provided under this scope to the lifetime of the injected
 * fragment.
 */
@FragmentScope
internal interface GlucoseAlarmsFragmentComponent:
    GlucoseAlarmsFragmentInjector {
    override fun inject(fragment: EditAlarmSettingsFragment)

    override fun inject(fragment: EditTimeBlockFragment)

    override fun inject(fragment: GlucoseAlarmsOverviewFragment)
}
