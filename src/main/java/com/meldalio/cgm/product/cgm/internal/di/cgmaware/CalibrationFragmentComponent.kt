/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and serves injection through
 * CalibrationInjector; instances come from CalibrationComponent.newFragmentComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [ViewModelModule::class],
)
interface CalibrationFragmentComponent : CalibrationInjector
