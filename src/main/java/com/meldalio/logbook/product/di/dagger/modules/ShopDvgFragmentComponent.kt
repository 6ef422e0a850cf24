/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements ShopDvgInjector, so
 * Dagger generates the injector methods from that module plus the parent bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.shop.dvg.ShopDvgInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface ShopDvgFragmentComponent : ShopDvgInjector
