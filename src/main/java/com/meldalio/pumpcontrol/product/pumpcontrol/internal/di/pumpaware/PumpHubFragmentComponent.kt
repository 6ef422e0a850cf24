/*
 * Fragment-scoped component that fulfils PumpHubInjector for PumpHubFragment; PumpHubIntegration
 * creates one for each fragment through PumpHubComponent.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubFragment
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubInjector

@FragmentScope
interface PumpHubFragmentComponent : PumpHubInjector {
    override fun inject(fragment: PumpHubFragment)
}
