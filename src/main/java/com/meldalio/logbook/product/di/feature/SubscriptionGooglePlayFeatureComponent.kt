/*
 * Creates a SubscriptionGooglePlayFragmentComponent from a caller-supplied ViewModelModule for
 * fragment injection.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface SubscriptionGooglePlayFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): SubscriptionGooglePlayFragmentComponent

}
