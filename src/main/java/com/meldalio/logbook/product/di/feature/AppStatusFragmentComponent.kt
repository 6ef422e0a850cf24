/*
 * Fragment-scoped component that implements AppStatusInjector by injecting StatusFragment. It is
 * created through AppStatusFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.appstatus.AppStatusInjector
import com.meldalio.logbook.feature.appstatus.StatusFragment

@FragmentScope
interface AppStatusFragmentComponent : AppStatusInjector {
    override fun inject(fragment: StatusFragment)
}
