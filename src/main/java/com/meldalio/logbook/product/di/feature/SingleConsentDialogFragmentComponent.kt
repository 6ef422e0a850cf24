/*
 * Fragment-scoped subcomponent that injects SingleConsentDialogFragment. ViewModelModule is its
 * only module, so every other dependency must come from parent components or from injectable
 * constructors.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogFragment
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface SingleConsentDialogFragmentComponent : SingleConsentDialogInjector {
    override fun inject(fragment: SingleConsentDialogFragment)
}
