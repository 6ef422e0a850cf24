/*
 * Ties the settings patterns fragment's injector contract to a type marked with FragmentScope.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsInjector

@FragmentScope
interface CgmSettingsPatternsFragmentComponent : CgmSettingsPatternsInjector {
    /**
     * Redeclared from CgmSettingsPatternsInjector; callers pass the patterns fragment to be
     * injected.
     */
    override fun inject(fragment: CgmSettingsPatternsFragment)
}
