/*
 * Subcomponent whose factory creates a TestPasswordValidationActivityComponent, installing the
 * ViewModelModule instance passed by the caller.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface PasswordValidationComponent {
    fun newActivityComponent(
        module: ViewModelModule
    ): TestPasswordValidationActivityComponent
}
