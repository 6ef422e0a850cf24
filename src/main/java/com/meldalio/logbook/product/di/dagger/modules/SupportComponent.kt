/*
 * Dagger subcomponent that only creates SupportFragmentComponent children from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SupportComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): SupportFragmentComponent
}
