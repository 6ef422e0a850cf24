/*
 * Parent subcomponent that hands out the activity-level component with no arguments and a
 * fragment-level one built from a caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.devicesync

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface BleLearnMoreComponent {

    fun newActivityComponent(): BleLearnMoreActivityComponent

    fun newFragmentComponent(module: ViewModelModule): BleLearnMoreFragmentComponent
}
