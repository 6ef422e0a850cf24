/*
 * Fragment-level component returned by NavigationFlowIntegrationComponent.newFragmentComponent,
 * marked FragmentScope; its inject(InfoView) fulfils the NavigationFlowFragmentInjector contract.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowFragmentInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView

@FragmentScope
interface NavigationFlowFragmentComponent : NavigationFlowFragmentInjector {
    override fun inject(infoView: InfoView)
}
