/*
 * Fragment-scoped component acting as the NightLowOnboardingInjector, injecting the enable-flow
 * and enable-success fragments; one instance is built per fragment through
 * NightLowOnboardingComponent.newFragmentComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.nightlow.android.NightLowOnboardingInjector
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment

@FragmentScope
interface NightLowOnboardingFragmentComponent : NightLowOnboardingInjector {

    override fun inject(enableFlowFragment: NightLowEnableFlowFragment)

    override fun inject(enableSuccessFragment: NightLowEnableSuccessFragment)

}
