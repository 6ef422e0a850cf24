/*
 * Fragment-level component made by NavigationIntegrationComponent.newFragmentComponent, marked
 * FragmentScope; its inject(MainHostFragment) fulfils the NavigationInjector contract.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.integration.navigation.MainHostFragment
import com.meldalio.logbook.integration.navigation.NavigationInjector

@FragmentScope
interface NavigationFragmentComponent : NavigationInjector {
    override fun inject(fragment: MainHostFragment)
}
