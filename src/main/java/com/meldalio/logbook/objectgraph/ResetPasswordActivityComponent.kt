/*
 * Fragment-scoped Dagger subcomponent that installs ViewModelModule and inherits the reset
 * password activity injection method from ResetPasswordInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface ResetPasswordActivityComponent : ResetPasswordInjector
