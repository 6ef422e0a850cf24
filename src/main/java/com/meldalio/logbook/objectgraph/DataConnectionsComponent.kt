/*
 * A Dagger subcomponent that creates fragment-level data connection components from a
 * ViewModelModule.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface DataConnectionsComponent {
    fun newFragmentComponent(module: ViewModelModule) : DataConnectionsFragmentComponent
}
