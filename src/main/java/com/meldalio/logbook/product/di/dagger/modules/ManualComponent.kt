/*
 * Dagger subcomponent whose only method creates a ManualFragmentComponent from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ManualComponent {

    fun newFragmentComponent(module: ViewModelModule): ManualFragmentComponent
}
