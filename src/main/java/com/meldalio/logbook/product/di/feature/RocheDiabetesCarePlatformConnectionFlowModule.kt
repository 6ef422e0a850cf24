/*
 * Wires the Roche diabetes care platform link flow into Dagger. Anything that injects a
 * DecisionMaker over RdcpLinkFlowRes and RdcpLinkQuestion receives RdcpLinkDecisionMaker. The HTTP
 * service for the platform is built once per user scope from the shared HttpServiceFactory and the
 * authorized user configuration.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.decisiontree.core.DecisionMaker
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkDecisionMaker
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkQuestion
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * DI Module for the roche diabetes care platform connection flow
 */
@Module
internal interface RocheDiabetesCarePlatformConnectionFlowModule {
    /**
     * Consumers depend only on the generic DecisionMaker type, and Dagger hands them the
     * RdcpLinkDecisionMaker instance.
     */
    @Binds
    fun bindDecisionMaker(
        rdcpLinkDecisionMaker: RdcpLinkDecisionMaker
    ): DecisionMaker<RdcpLinkFlowRes, RdcpLinkQuestion>

    @Module
    companion object {
        // UserScope keeps one service instance per user scope, so every caller inside that scope
        // shares it.
        @UserScope
        @Provides
        fun providesRocheDiabetesCarePlatformHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): RocheDiabetesCarePlatformHttpService {
            return httpServiceFactory.create<RocheDiabetesCarePlatformHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
