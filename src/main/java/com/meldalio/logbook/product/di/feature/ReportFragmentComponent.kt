/*
 * Fills ReportFragment's dependencies under FragmentScope to implement ReportInjector.
 * ReportFeatureComponent.newFragmentComponent builds one for each ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.feature.report.ReportInjector

@FragmentScope
interface ReportFragmentComponent : ReportInjector {

    override fun inject(fragment: ReportFragment)
}
