/*
 * Dagger subcomponent whose one factory method builds the fragment-scoped account component from a
 * ViewModelModule instance supplied by the caller.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface AccuChekAccountComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): AccuChekAccountFragmentComponent
}
