/*
 * Fragment-scoped subcomponent for the Dawn test section that installs DawnTestSectionModule
 * together with ViewModelModule and takes its injection methods from DawnTestSectionInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [
        DawnTestSectionModule::class,
        ViewModelModule::class,
    ]
)
@FragmentScope
interface DawnTestSectionFragmentComponent : DawnTestSectionInjector
