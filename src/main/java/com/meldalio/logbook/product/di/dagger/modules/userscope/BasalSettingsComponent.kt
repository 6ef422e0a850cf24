/*
 * Parent subcomponent that creates the basal settings activity and fragment subcomponents, each
 * from a ViewModelModule instance the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface BasalSettingsComponent {
    fun newActivityComponent(
        module: ViewModelModule,
    ): BasalSettingsActivityComponent

    fun newFragmentComponent(
        module: ViewModelModule,
    ): BasalSettingsFragmentComponent
}
