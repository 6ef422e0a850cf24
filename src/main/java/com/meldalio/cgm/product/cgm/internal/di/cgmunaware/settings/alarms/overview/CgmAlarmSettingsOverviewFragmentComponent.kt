/*
 * Declares the fragment-scoped component that injects the alarm settings overview fragment,
 * fulfilling CgmAlarmSettingsOverviewInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewFragment
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewInjector

@FragmentScope
interface CgmAlarmSettingsOverviewFragmentComponent : CgmAlarmSettingsOverviewInjector {
    /**
     * The method keeps the injector's signature, so this component can be handed out wherever
     * CgmAlarmSettingsOverviewInjector is expected.
     */
    override fun inject(fragment: CgmAlarmSettingsOverviewFragment)
}
