/*
 * Dagger subcomponent that only creates SubscriptionManagementActivityComponent children, each
 * from a supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SubscriptionManagementComponent {

    fun newActivityComponent(
        module: ViewModelModule
    ): SubscriptionManagementActivityComponent
}
