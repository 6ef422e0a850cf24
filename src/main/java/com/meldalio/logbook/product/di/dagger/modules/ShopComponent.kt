/*
 * Unmoduled subcomponent creating activity and fragment child components, each given its own
 * ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ShopComponent {
    fun newActivityComponent(module: ViewModelModule): ShopActivityComponent
    fun newFragmentComponent(module: ViewModelModule): ShopFragmentComponent
}
