/*
 * Wires the user account layer: UserStoreImplementation serves UserStore, UserStoreSyncService
 * serves as the SyncService for UserStoreSyncSubject, and UserHttpService is created by
 * HttpServiceFactory from the product-level authorized configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.domain.user.UserStoreImplementation
import com.meldalio.logbook.common.legacy.usersettings.UserHttpService
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncService
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.sync.SyncService

internal interface UserModule {

    fun bindsUserStore(store: UserStoreImplementation): UserStore

    fun bindsUserStoreSyncService(service: UserStoreSyncService): SyncService<UserStoreSyncSubject>

    companion object {
        @JvmName("providesUserHttpService\$logbook_android_product_logbook_release")
        internal fun providesUserHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceProductConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): UserHttpService {
            // Client setup is left to HttpServiceFactory.create. Only the configuration differs,
            // and here it is the product-level authorized one, not the user-level one that
            // UserSessionUserModule passes.
            return httpServiceFactory.create<UserHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
