/*
 * Binds RdcpLinkDecisionMaker as the DecisionMaker that answers RdcpLinkQuestion inputs with
 * RdcpLinkFlowRes results for the link flow; injecting that exact generic type yields this
 * implementation.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkDecisionMaker
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkQuestion

import dagger.Binds
import dagger.Module

@Module
interface RocheDiabetesCarePlatformConnectionFlowModule {

    @Binds
    fun bindDecisionMaker(
        rdcpLinkDecisionMaker: RdcpLinkDecisionMaker
    ): DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>

}
