/*
 * Dagger subcomponent that creates HomeFragmentComponent instances, each with the ViewModelModule
 * instance passed in.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface HomeComponent {
    fun newFragmentComponent(module: ViewModelModule): HomeFragmentComponent
}
