/*
 * Declares the fragment-scoped component that injects dependencies into a GlucoseAlarmsView
 * through GlucoseAlarmsStatusViewInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStatusViewInjector
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView

/**
 * Scoped bindings are shared by all injections made through one instance of this component.
 */
@FragmentScope
interface GlucoseAlarmsStatusViewComponent : GlucoseAlarmsStatusViewInjector {
    override fun inject(view: GlucoseAlarmsView)
}
