/*
 * Fragment-scoped child that injects ConsentManagementFragment through ConsentManagementInjector.
 * The ViewModelModule instance given to the parent's factory method becomes part of its graph.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementFragment
import com.meldalio.logbook.feature.consentmanagement.ConsentManagementInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ConsentManagementFragmentComponent : ConsentManagementInjector {
    override fun inject(fragment: ConsentManagementFragment)
}
