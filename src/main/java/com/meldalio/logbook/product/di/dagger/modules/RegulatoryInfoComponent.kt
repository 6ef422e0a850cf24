/*
 * Dagger subcomponent that creates regulatory-info fragment components, passing through the
 * ViewModelModule each caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface RegulatoryInfoComponent {

    fun newFragmentComponent(module: ViewModelModule): RegulatoryInfoFragmentComponent
}
