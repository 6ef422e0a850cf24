/*
 * Dagger subcomponent that creates a new SettingsFragmentComponent from the given ViewModelModule
 * on each call.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SettingsFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): SettingsFragmentComponent
}
