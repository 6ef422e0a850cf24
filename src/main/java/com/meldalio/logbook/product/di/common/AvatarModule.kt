/*
 * Provides the avatar store, its sync service and the HTTP client. The sync service is exposed as
 * a SyncService for AvatarSyncSubject. The HTTP service is made by the shared factory using the
 * authorized configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.common.avatar.AvatarHttpService
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncService
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.DefaultAvatarStore
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope

internal interface AvatarModule {

    fun bindAvatarStore(store: DefaultAvatarStore): AvatarStore

    /**
     * The sync service is exposed through the generic SyncService type, keyed by
     * AvatarSyncSubject.
     */
    fun bindsAvatarSyncService(service: AvatarSyncService): SyncService<AvatarSyncSubject>

    companion object {

        @UserScope
        fun providesAvatarHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AvatarHttpService {
            // The reified type argument tells the factory which service interface to build. The
            // authorized configuration is passed with it.
            return httpServiceFactory.create<AvatarHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
