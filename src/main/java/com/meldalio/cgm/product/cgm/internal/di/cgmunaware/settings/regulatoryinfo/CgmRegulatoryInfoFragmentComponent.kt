/*
 * Ties the regulatory info fragment's injector contract to a type marked with FragmentScope.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoFragment
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmRegulatoryInfoInjector

@FragmentScope
interface CgmRegulatoryInfoFragmentComponent : CgmRegulatoryInfoInjector {
    /**
     * Redeclared from CgmRegulatoryInfoInjector; callers pass the regulatory info fragment to be
     * injected.
     */
    override fun inject(fragment: CgmRegulatoryInfoFragment)
}
