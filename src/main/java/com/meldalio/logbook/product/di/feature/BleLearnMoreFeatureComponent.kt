/*
 * Feature entry point offering a fragment component built from a ViewModelModule and an activity
 * component that takes no module.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface BleLearnMoreFeatureComponent {

    fun newFragmentComponent(module: ViewModelModule): BleLearnMoreFragmentComponent

    fun newActivityComponent(): BleLearnMoreActivityComponent
}
