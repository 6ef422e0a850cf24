/*
 * Fragment-scoped injector for the Health Connect test section that fills
 * HealthConnectTestSectionFragment; each instance comes from
 * HealthConnectFeatureComponent.newFragmentComponent with its own ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.healthconnect.testsection.HealthConnectInjector
import com.meldalio.logbook.feature.healthconnect.testsection.ui.HealthConnectTestSectionFragment

@FragmentScope
interface HealthConnectFragmentComponent : HealthConnectInjector {
    override fun inject(fragment: HealthConnectTestSectionFragment)
}
