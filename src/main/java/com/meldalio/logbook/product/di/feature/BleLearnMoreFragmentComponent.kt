/*
 * Fragment-scoped component that implements BleLearnMoreFragmentInjector for BleLearnMoreFragment.
 * Each instance comes from BleLearnMoreFeatureComponent.newFragmentComponent, which supplies its
 * own ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.sync.device.di.BleLearnMoreFragmentInjector
import com.meldalio.logbook.feature.sync.device.ui.BleLearnMoreFragment

@FragmentScope
interface BleLearnMoreFragmentComponent : BleLearnMoreFragmentInjector {
    override fun inject(fragment: BleLearnMoreFragment)
}
