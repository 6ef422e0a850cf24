/*
 * Declares a fragment-scoped Dagger subcomponent with ViewModelModule, whose generated injector
 * handles the test page activity.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.testpage.TestPageActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface TestPageActivityComponent : TestPageActivityInjector
