/*
 * Factory subcomponent that produces the change-password fragment component for a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ChangePasswordComponent {
    fun newFragmentComponent(module: ViewModelModule): ChangePasswordFragmentComponent
}
