/*
 * Subcomponent for the subscription management screen, annotated FragmentScope, that installs
 * ViewModelModule and implements SubscriptionManagementInjector for generated injection.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SubscriptionManagementActivityComponent : SubscriptionManagementInjector
