/*
 * Dagger subcomponent that installs ViewModelModule and exposes the injection methods of
 * ForceLoginActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.forcelogin.ForceLoginActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface ForceLoginActivityComponent: ForceLoginActivityInjector
