/*
 * Creates the virtual pen child components; only the fragment one receives a ViewModelModule
 * instance from the caller.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface VirtualPenComponent {

    fun newActivityComponent(): VirtualPenActivityComponent

    fun newFragmentComponent(module: ViewModelModule): VirtualPenFragmentComponent
}
