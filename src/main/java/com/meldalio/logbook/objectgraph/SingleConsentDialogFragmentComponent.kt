/*
 * Fragment-scoped Dagger subcomponent installing ViewModelModule; its only injection method, for
 * the consent dialog fragment, comes from SingleConsentDialogInjector.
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
interface SingleConsentDialogFragmentComponent : SingleConsentDialogInjector
