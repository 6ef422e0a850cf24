/*
 * Component that injects both fragments of the battery-optimization feature, the main screen and
 * its learn-more page, and is created through
 * IgnoreBatteryOptimizationFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationFragmentInjector
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore.IgnoreBatteryOptimizationLearnMoreFragment
import com.meldalio.logbook.feature.ignorebatteryoptimization.views.main.IgnoreBatteryOptimizationFragment

/**
 * Scoped bindings annotated with FragmentScope belong to one instance of this component.
 */
@FragmentScope
interface IgnoreBatteryOptimizationFragmentComponent :
    IgnoreBatteryOptimizationFragmentInjector {
    /**
     * The two inject overloads differ only in fragment type, so the caller's static type picks
     * which one runs.
     */
    override fun inject(
        fragment: IgnoreBatteryOptimizationLearnMoreFragment
    )

    override fun inject(
        fragment: IgnoreBatteryOptimizationFragment
    )
}
