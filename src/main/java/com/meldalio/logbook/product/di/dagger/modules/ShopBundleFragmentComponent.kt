/*
 * Fragment-scoped subcomponent for the shop bundle screen, installing ViewModelModule and exposing
 * ShopBundleInjector's injection methods; created through ShopBundleComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.shop.bundle.ShopBundleInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [ViewModelModule::class]
)
interface ShopBundleFragmentComponent : ShopBundleInjector
