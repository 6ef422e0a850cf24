package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.activity

import com.meldalio.pumpcontrol.integration.navigation.ActivityInjector
import com.meldalio.pumpcontrol.integration.navigation.PumpActivity

/**
 * inject fills the dependencies of the given PumpActivity through the ActivityInjector contract.
 */
interface PumpActivityComponent : ActivityInjector {
    override fun inject(pumpActivity: PumpActivity)
}
