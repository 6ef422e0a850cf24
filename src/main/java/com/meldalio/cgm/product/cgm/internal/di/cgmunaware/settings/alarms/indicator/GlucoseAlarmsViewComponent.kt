package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsViewInjector

/**
 * Scoping for view-scoped dependency injection within the GlucoseAlarmsView.
 * Use this Component provide all dependencies needed in the GlucoseAlarmsView.
 */
@FragmentScope
interface GlucoseAlarmsViewComponent : GlucoseAlarmsViewInjector {
    /**
     * Declares the view's injection entry point on this fragment-scoped component, so
     * GlucoseAlarmsView gets its members from this graph.
     */
    override fun inject(view: GlucoseAlarmsView)
}
