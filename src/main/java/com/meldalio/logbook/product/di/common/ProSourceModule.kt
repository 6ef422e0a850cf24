/*
 * Wires the pro-source feature into Dagger. DefaultProStore serves as the ProStore and is also
 * added to the UserService map. Subscription storage and syncing are bound to their concrete
 * classes. The companion builds a user-scoped Retrofit service. Its OkHttp client is fully
 * configured from the authorized user configuration and the shared factory before it is handed to
 * Retrofit.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.prosource.DefaultProStore
import com.meldalio.logbook.common.prosource.ProSourceHttpService
import com.meldalio.logbook.common.prosource.ProSourceSyncService
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.prosource.ProSubscriptionStorage
import com.meldalio.logbook.common.prosource.SharedPreferencesProSubscriptionStorage
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

@Module
interface ProSourceModule {

    @Binds
    fun bindsProStore(
        store: DefaultProStore
    ): ProStore

    /**
     * Contributes one entry, keyed by DefaultProStore's class, to the multibound Map<Class<*>,
     * UserService>, so code that iterates user services sees the pro store too.
     */
    @Binds
    @IntoMap
    @ClassKey(DefaultProStore::class)
    fun bindDefaultProStoreUserService(
        service: DefaultProStore
    ): UserService

    @Binds
    fun bindsProSubscriptionStorage(
        store: SharedPreferencesProSubscriptionStorage
    ): ProSubscriptionStorage

    @Binds
    fun bindsProSourcesSyncService(
        service: ProSourceSyncService
    ): SyncService<ProSourceSyncSubject>

    companion object {

        // @UserScope keeps one instance per user-scope component, so the client below is built
        // once per scope rather than per injection.
        @Provides
        @UserScope
        internal fun providesProSourceHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ProSourceHttpService {
            // Both connect and read time out after 60 seconds.
            val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)

            // An authenticator is installed only when the configuration supplies one; otherwise
            // OkHttp's default behaviour on 401 responses stays in place.
            if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                httpClientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator!!)
            }

            // Interceptors are added in list order, which is the order OkHttp runs them for each
            // request.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                httpClientBuilder.addInterceptor(interceptor)
            }

            // Debug options apply to every build type except RELEASE; identity comparison works
            // here because enum constants are singletons.
            if (httpServiceFactory.buildConfig.buildType !== BuildType.RELEASE) {
                httpServiceFactory.withDebugOptions(httpClientBuilder)
            }

            httpClientBuilder
                .followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

            // The shared HTTP cache is attached only when the configuration enables caching.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                httpClientBuilder.cache(httpServiceFactory.httpCache)
            }

            val httpClient: OkHttpClient = httpClientBuilder.build()

            val builder =
                Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create(httpServiceFactory.moshi))
            // Defaults are applied after the Moshi converter is added, so that converter is
            // registered ahead of any the defaults may add.
            httpServiceFactory.applyDefaults(builder, authorizedHttpServiceConfiguration)
            // The client is set after applyDefaults, and Retrofit keeps the last client given, so
            // this client wins even if the defaults set one.
            builder.client(httpClient)

            val retrofit = builder.build()

            return retrofit.create(ProSourceHttpService::class.java)
        }
    }
}
