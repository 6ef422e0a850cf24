/*
 * Declares the settings subcomponent, which only creates fragment components from a
 * caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SettingsComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): SettingsFragmentComponent
}
