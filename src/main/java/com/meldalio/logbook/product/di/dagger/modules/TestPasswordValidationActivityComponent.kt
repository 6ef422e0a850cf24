/*
 * Subcomponent annotated FragmentScope that installs ViewModelModule and implements
 * TestPasswordValidationActivityInjector; its injection methods resolve against that module and
 * the parent's bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.ui.component.passwordvalidationview.testsection.TestPasswordValidationActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface TestPasswordValidationActivityComponent : TestPasswordValidationActivityInjector
