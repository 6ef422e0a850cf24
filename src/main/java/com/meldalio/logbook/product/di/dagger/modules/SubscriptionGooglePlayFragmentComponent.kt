/*
 * Fragment-scoped subcomponent that installs ViewModelModule and implements
 * SubscriptionGooglePlayFragmentInjector; the injector methods resolve against that module plus
 * bindings inherited from the parent component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.subscription.googleplay.di.SubscriptionGooglePlayFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        ViewModelModule::class
    ]
)
interface SubscriptionGooglePlayFragmentComponent : SubscriptionGooglePlayFragmentInjector
