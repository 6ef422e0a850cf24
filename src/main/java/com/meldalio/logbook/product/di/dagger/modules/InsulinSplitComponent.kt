/*
 * Dagger subcomponent whose only method creates an InsulinSplitFragmentComponent from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface InsulinSplitComponent {

    fun newFragmentComponent(module: ViewModelModule): InsulinSplitFragmentComponent
}
