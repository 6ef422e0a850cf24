/*
 * Subcomponent annotated FragmentScope that installs ViewModelModule and implements
 * SubscriptionSubscribeActivityInjector, so its injection methods resolve against that module and
 * the parent's bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.subscribe.di.SubscriptionSubscribeActivityInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SubscriptionSubscribeActivityComponent : SubscriptionSubscribeActivityInjector
