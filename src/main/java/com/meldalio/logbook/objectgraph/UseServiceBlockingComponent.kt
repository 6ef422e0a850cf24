/*
 * A Dagger subcomponent whose only job is building UseServiceBlockingActivityComponent from a
 * supplied ViewModelModule.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
internal interface UseServiceBlockingComponent {
    fun newActivityComponent(module: ViewModelModule) : UseServiceBlockingActivityComponent
}
