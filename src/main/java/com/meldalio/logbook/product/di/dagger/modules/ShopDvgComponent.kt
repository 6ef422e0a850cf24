/*
 * Dagger subcomponent whose one job is creating a child fragment component from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ShopDvgComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): ShopDvgFragmentComponent
}
