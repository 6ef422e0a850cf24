/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements ShopFragmentInjector;
 * Dagger generates the injector methods from that module and inherited parent bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.shop.ShopFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface ShopFragmentComponent : ShopFragmentInjector
