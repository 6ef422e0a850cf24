/*
 * A fragment-scoped Dagger subcomponent, created by DataConnectionsComponent, that installs
 * ViewModelModule and provides the injection methods of DataConnectionsInjector.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.dataconnections.connectionslist.DataConnectionsInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [ViewModelModule::class],
)
interface DataConnectionsFragmentComponent : DataConnectionsInjector
