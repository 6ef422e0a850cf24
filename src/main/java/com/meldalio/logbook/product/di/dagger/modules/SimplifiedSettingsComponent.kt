/*
 * Subcomponent that implements SimplifiedSettingsInjector itself and also creates fragment-scoped
 * children; each newFragmentComponent call builds a new child with the given ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import dagger.Subcomponent

@Subcomponent
interface SimplifiedSettingsComponent : SimplifiedSettingsInjector {

    fun newFragmentComponent(
        module: ViewModelModule
    ): SimplifiedSettingsFragmentComponent
}
