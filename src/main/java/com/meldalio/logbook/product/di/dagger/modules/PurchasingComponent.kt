/*
 * Parent subcomponent whose two factory methods each build a new child subcomponent, for an
 * activity or a fragment, from a ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface PurchasingComponent {

    fun newActivityComponent(viewModelModule: ViewModelModule): PurchasingActivityComponent
    fun newFragmentComponent(viewModelModule: ViewModelModule): PurchasingFragmentComponent
}
