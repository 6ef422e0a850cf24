/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements SupportInjector, so
 * Dagger generates its injection methods from those bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.feedback.di.SupportInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SupportFragmentComponent : SupportInjector
