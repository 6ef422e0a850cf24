/*
 * Provides the disconnect flow for the current CGM by passing the graph's CGM id to the factory,
 * so each flow is tied to one CGM.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlow
import com.meldalio.cgm.common.cgmdisconnect.DisconnectFlowFactory
import com.meldalio.cgm.common.entity.cgm.CgmId

public object DisconnectModule {

    public fun provideDisconnectFlow(
        disconnectFlowFactory: DisconnectFlowFactory,
        cgmId: CgmId,
    ): DisconnectFlow {
        return disconnectFlowFactory.create(cgmId)
    }
}
