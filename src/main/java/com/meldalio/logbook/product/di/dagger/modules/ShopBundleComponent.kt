/*
 * Unmoduled subcomponent that only creates fragment components, each receiving a caller-supplied
 * ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ShopBundleComponent {

    fun newFragmentComponent(module: ViewModelModule): ShopBundleFragmentComponent
}
