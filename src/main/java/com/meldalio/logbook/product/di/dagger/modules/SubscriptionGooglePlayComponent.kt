/*
 * Dagger subcomponent that only creates fragment-scoped Google Play subscription children, each
 * from a supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SubscriptionGooglePlayComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): SubscriptionGooglePlayFragmentComponent
}
