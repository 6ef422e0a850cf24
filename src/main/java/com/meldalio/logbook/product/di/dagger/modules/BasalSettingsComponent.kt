/*
 * Parent for basal settings in which each factory method takes a ViewModelModule instance and
 * returns a new activity or fragment child component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface BasalSettingsComponent {

    fun newActivityComponent(module: ViewModelModule): BasalSettingsActivityComponent

    fun newFragmentComponent(module: ViewModelModule): BasalSettingsFragmentComponent
}
