/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements
 * SingleConsentDialogInjector, so Dagger generates its injection methods from that module and the
 * parent's bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SingleConsentDialogFragmentComponent : SingleConsentDialogInjector
