/*
 * Subcomponent that only creates the home fragment component, given a ViewModelModule to install
 * there.
 */
package com.meldalio.logbook.product.di.dagger.modules.home

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface HomeComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): HomeFragmentComponent
}
