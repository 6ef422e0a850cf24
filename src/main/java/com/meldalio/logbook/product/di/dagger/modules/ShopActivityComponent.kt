/*
 * Fragment-scoped subcomponent for the shop activity that installs ViewModelModule and takes its
 * injection methods from ShopActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.shop.ShopActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [ViewModelModule::class]
)
interface ShopActivityComponent : ShopActivityInjector
