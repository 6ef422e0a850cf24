/*
 * Declares the fragment-scoped component that injects PredictionAlarmsSettingsFragment, fulfilling
 * PredictionAlarmsInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsInjector
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsFragment

/**
 * Scoped bindings are single instances per component, so a fragment that needs fresh scoped state
 * needs its own component instance.
 */
@FragmentScope
interface PredictionAlarmsFragmentComponent : PredictionAlarmsInjector {
    override fun inject(fragment: PredictionAlarmsSettingsFragment)
}
