/*
 * Fragment counterpart of the purchasing activity subcomponent. It installs ViewModelModule, is
 * scoped with FragmentScope and exposes the injection methods of PurchasingFragmentInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.purchasing.di.PurchasingFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface PurchasingFragmentComponent: PurchasingFragmentInjector
