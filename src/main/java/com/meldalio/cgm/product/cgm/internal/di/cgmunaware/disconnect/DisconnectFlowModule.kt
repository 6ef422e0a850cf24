/*
 * Binds the DisconnectFlowFactory given to the constructor, so Dagger injects that single instance
 * wherever the factory is needed.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.disconnect

import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory
import dagger.Module
import dagger.Provides

@Module
class DisconnectFlowModule(
    private val disconnectFlowFactory: DisconnectFlowFactory,
) {

    @Provides
    fun providesDisconnectFlowFactory(): DisconnectFlowFactory {
        return disconnectFlowFactory
    }

}
