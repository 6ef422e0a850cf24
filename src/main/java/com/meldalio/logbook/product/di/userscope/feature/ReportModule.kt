/*
 * Supplies the two report HTTP clients, CGM and logbook. Each is built by the shared
 * HttpServiceFactory from the user's authorized configuration and cached once per user component.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.report.remote.CgmReportHttpService
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import dagger.Module
import dagger.Provides

/**
 * The module is declared as a class rather than an interface, so these provider methods are
 * instance members. Dagger can create the module itself because it takes no constructor arguments.
 */
@Module
class ReportModule {
    @UserScope
    @Provides
    fun providesCgmReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): CgmReportHttpService {
        return httpServiceFactory.create<CgmReportHttpService>(authorizedHttpServiceConfiguration)
    }

    @UserScope
    @Provides
    fun providesReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): LogbookReportHttpService {
        return httpServiceFactory.create<LogbookReportHttpService>(authorizedHttpServiceConfiguration)
    }
}
