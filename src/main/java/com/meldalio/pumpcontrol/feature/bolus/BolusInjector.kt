/*
 * Declares one inject overload for each of four bolus fragment types: authentication setup,
 * confirmation, input and cancellation. One implementation serves all four screens, and the
 * overload is chosen by the fragment's static type.
 */
package com.meldalio.pumpcontrol.feature.bolus

import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.SetupAuthenticationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationFragment
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputFragment

interface BolusInjector {

    fun inject(setupAuthenticationFragment: SetupAuthenticationFragment)

    fun inject(bolusConfirmationFragment: BolusConfirmationFragment)

    fun inject(bolusInputFragment: BolusInputFragment)

    fun inject(bolusCancellationFragment: BolusCancellationFragment)
}
