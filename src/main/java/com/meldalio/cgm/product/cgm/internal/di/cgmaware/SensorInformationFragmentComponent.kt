/*
 * Fragment-scoped component that fulfils SensorInformationInjector by injecting a
 * SensorInformationFragment. It is obtained per fragment from
 * SensorInformationComponent.newFragmentComponent inside the CGM-aware graph.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationFragment
import com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo.SensorInformationInjector

@FragmentScope
public interface SensorInformationFragmentComponent : SensorInformationInjector {

    override fun inject(sensorInformationFragment: SensorInformationFragment)
}
