package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.activity

/**
 * Entry point for building the component that injects PumpActivity.
 */
interface ActivityComponent {
    fun newPumpActivityComponent(): PumpActivityComponent
}
