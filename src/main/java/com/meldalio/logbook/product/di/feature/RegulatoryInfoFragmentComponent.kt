/*
 * Declares a fragment-scoped interface fulfilling the regulatory info injector, with injection
 * methods for the info fragment and its selection fragment. Its instances come from
 * RegulatoryInfoFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.regulatoryinfo.RegulatoryInfoFragment
import com.meldalio.logbook.feature.regulatoryinfo.RegulatoryInfoInjector
import com.meldalio.logbook.feature.regulatoryinfo.RegulatoryInfoSelectionFragment

@FragmentScope
interface RegulatoryInfoFragmentComponent : RegulatoryInfoInjector {
    override fun inject(fragment: RegulatoryInfoFragment)
    override fun inject(fragment: RegulatoryInfoSelectionFragment)
}
