/*
 * Creates a SubscriptionSubscribeActivityComponent from a ViewModelModule, for injecting
 * ProDetailsActivity or PurchasingActivity.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface SubscriptionSubscribeFeatureComponent {

    fun newActivityComponent(module: ViewModelModule): SubscriptionSubscribeActivityComponent

}
