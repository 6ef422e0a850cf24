/*
 * Change-password fragment component with ViewModelModule installed and @FragmentScope, taking its
 * injection methods from ChangePasswordFragmentInjector; each instance holds its own
 * fragment-scoped objects.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.changepassword.ChangePasswordFragmentInjector
import dagger.Subcomponent

@Subcomponent(modules = [
    ViewModelModule::class,
])
@FragmentScope
interface ChangePasswordFragmentComponent : ChangePasswordFragmentInjector
