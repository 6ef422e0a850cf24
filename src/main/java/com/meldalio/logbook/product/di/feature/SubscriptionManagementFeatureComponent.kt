/*
 * Builds a SubscriptionManagementActivityComponent from a caller-supplied ViewModelModule for
 * activity injection.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface SubscriptionManagementFeatureComponent {

    fun newActivityComponent(module: ViewModelModule): SubscriptionManagementActivityComponent

}
