/*
 * Wires the AccuChek order feature into the graph. Two @Binds map concrete classes to the
 * sync-service and glucometer-image-provider interfaces, and a companion @Provides builds the
 * authorized HTTP service. That service is user-scoped, so every consumer inside one user
 * component shares a single instance.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject
import com.meldalio.logbook.feature.accuchekorder.order.GlucometerImageProvider
import com.meldalio.logbook.integration.accuchekorder.DefaultGlucometerImageProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface AccuChekOrderModule {

    /**
     * Consumers must ask for the exact parameterized type SyncService<AccuChekOrderSyncSubject>; a
     * different type argument does not match this binding.
     */
    @Binds
    fun bindsAccuChekOrderSyncService(
        service: AccuChekOrderSyncService
    ): SyncService<AccuChekOrderSyncSubject>

    @Binds
    fun bindsGlucometerImageProvider(
        provider: DefaultGlucometerImageProvider
    ): GlucometerImageProvider

    companion object {
        @UserScope
        @Provides
        fun providesAccuChekOrderHttpService(
            configuration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AccuChekOrderHttpService {
            // Build the HTTP client from the user configuration, then create the service on top of it
            return httpServiceFactory.create<AccuChekOrderHttpService>(configuration)
        }
    }
}
