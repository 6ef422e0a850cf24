/*
 * Wires the external IDs feature. One implementation class serves both as the repository and as a
 * member of the UserService set. Its storage is backed by a secure storage entry chosen by a fixed
 * UUID, and its HTTP service is created once per user scope from the authorized configuration.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepositoryImpl
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.common.externalids.storage.SecureExternalIdsStorage
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.UUID

@Module
interface ExternalIdsModule {

    /**
     * Adds the implementation to the multibound UserService set, alongside any other contributions
     * to that set.
     */
    @Binds
    @IntoSet
    fun bindsExternalIdsRepositoryUserService(
        service: ExternalIdsRepositoryImpl,
    ): UserService

    @Binds
    fun bindsExternalIdsRepositoryImpl(
        service: ExternalIdsRepositoryImpl
    ): ExternalIdsRepository

    companion object {

        /**
         * The UUID literal is the argument that selects the secure storage entry, so changing it
         * requests different storage.
         */
        @Provides
        fun provideSecureExternalIdsStorage(
            storageRepository: SecureStorageRepository
        ): ExternalIdsStorage =
            SecureExternalIdsStorage(
                storageRepository.getOrCreate(UUID.fromString("f91e4ba6-de75-11eb-ba80-0242ac130004"))
            )

        @Provides
        @UserScope
        @JvmName("providesExternalIdsHttpService\$logbook_android_product_logbook_release")
        internal fun providesExternalIdsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ExternalIdsHttpService {
            return httpServiceFactory.create<ExternalIdsHttpService>(authorizedHttpServiceConfiguration)
        }
    }
}
