/*
 * Produces learn-more fragment components, each built with the caller's view-model module.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

internal interface AgpLearnMoreFeatureComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): AgpLearnMoreFragmentComponent
}
