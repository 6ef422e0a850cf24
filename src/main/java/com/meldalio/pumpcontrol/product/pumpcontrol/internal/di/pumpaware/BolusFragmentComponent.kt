/*
 * Fragment-scoped component that fulfils BolusInjector for the bolus cancellation, authentication
 * setup, confirmation and input fragments. BolusIntegration creates a new instance for each
 * fragment through BolusComponent.newFragmentComponent, so objects bound with FragmentScope are
 * shared only within that one instance.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.SetupAuthenticationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputFragment

@FragmentScope
interface BolusFragmentComponent : BolusInjector {
    override fun inject(fragment: BolusCancellationFragment)

    override fun inject(fragment: SetupAuthenticationFragment)

    override fun inject(fragment: BolusConfirmationFragment)

    override fun inject(fragment: BolusInputFragment)
}
