/*
 * A fragment-scoped Dagger subcomponent with ViewModelModule, created by
 * UseServiceBlockingComponent, that performs injection through UseServiceBlockingInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [ViewModelModule::class],
)
internal interface UseServiceBlockingActivityComponent : UseServiceBlockingInjector
