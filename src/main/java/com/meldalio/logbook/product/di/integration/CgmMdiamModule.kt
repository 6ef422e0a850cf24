/*
 * Wires the MDIAM integration into Dagger. Requests for MdiamCertificateProvider are served by
 * DefaultMdiamCertificateProvider, and DcdVersions is derived from the injected ClientInfo.
 * MdiamHttpService is built by the shared HttpServiceFactory from the authorized per-user
 * configuration.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.cgm.common.mdiam.MdiamCertificateProvider
import com.meldalio.logbook.common.cgm.mdiam.DcdVersions
import com.meldalio.logbook.common.cgm.mdiam.DefaultMdiamCertificateProvider
import com.meldalio.logbook.common.cgm.mdiam.MdiamHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface CgmMdiamModule {
    @Binds
    fun bindsMdiamCertificateProvider(
        defaultMdiamCertificateProvider: DefaultMdiamCertificateProvider,
    ): MdiamCertificateProvider

    companion object {
        /**
         * Unscoped, so DcdVersions.fromClientInfo runs again on every injection of DcdVersions.
         */
        @Provides
        fun providesDcdVersionsProvider(
            clientInfo: ClientInfo,
        ): DcdVersions = DcdVersions.fromClientInfo(clientInfo)

        @Provides
        @UserScope
        fun providesMdiamHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): MdiamHttpService {
            // The type argument selects which service interface the factory builds.
            return httpServiceFactory.create<MdiamHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
