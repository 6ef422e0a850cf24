/*
 * Fragment-scoped component that satisfies SensorStopWarningInjector, so the fragment depends only
 * on that interface.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.sensorstopwarning

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment
import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningInjector

@FragmentScope
interface SensorStopWarningFragmentComponent : SensorStopWarningInjector {

    /**
     * Fills in the given fragment's dependencies, so call it before the fragment uses them.
     */
    override fun inject(fragment: SensorStopWarningFragment)
}
