/*
 * Ties the settings overview fragment's injector contract to a type marked with FragmentScope.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewFragment
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewInjector

@FragmentScope
interface CgmSettingsOverviewFragmentComponent : CgmSettingsOverviewInjector {
    /**
     * Redeclared from CgmSettingsOverviewInjector; callers pass the overview fragment to be
     * injected.
     */
    override fun inject(fragment: CgmSettingsOverviewFragment)
}
