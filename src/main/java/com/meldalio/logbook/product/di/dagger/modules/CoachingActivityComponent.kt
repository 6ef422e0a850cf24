/*
 * Subcomponent that installs ViewModelModule under @FragmentScope and inherits its injection
 * methods from CoachingActivityInjector; scoped bindings are kept per component instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.coaching.CoachingActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [
    ViewModelModule::class,
])
@FragmentScope
interface CoachingActivityComponent : CoachingActivityInjector
