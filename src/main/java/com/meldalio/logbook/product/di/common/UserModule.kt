package com.meldalio.logbook.product.di.common

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.domain.user.UserStoreImplementation
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.legacy.userstore.UserHttpService
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncService
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import okhttp3.OkHttpClient
import calladapter.c_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

interface UserModule {

    fun bindsUserStore(store: UserStoreImplementation): UserStore

    fun bindsUserStoreSyncService(service: UserStoreSyncService): SyncService<UserStoreSyncSubject>

    companion object {
        // Builds the user HTTP service from the shared client and the authorized product
        // configuration. Every setting goes on the builder before the client is created from it.
        internal fun providesUserHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceProductConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): UserHttpService {
            val builder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            val unit = TimeUnit.SECONDS
            builder.d()
            builder.c()
            val authenticator = authorizedHttpServiceConfiguration.httpServiceAuthenticator
            // A missing authenticator leaves the builder without one instead of failing.
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            // Interceptors are added in the configuration's list order.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // This step runs on every build type except release.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                s0_2.A(httpServiceFactory, builder)
            }
            builder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            // With caching off, no cache is assigned here.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            val serviceBuilder = Retrofit.Builder()
            // The base URL is the factory's placeholder, not a value from the configuration.
            serviceBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
            serviceBuilder.addConverterFactory(c_2(2))
            serviceBuilder.addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
            serviceBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            serviceBuilder.client(client)
            return serviceBuilder.build().create(UserHttpService::class.java)
        }
    }
}
