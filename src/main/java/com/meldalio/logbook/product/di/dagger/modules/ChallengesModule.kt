/*
 * Registers the challenge cache service under two types and provides the challenge HTTP interface.
 * DefaultChallengeCacheService answers ChallengeCacheService requests and also joins the
 * Set<AppService> multibinding. The HTTP provider derives a client with 60-second timeouts from
 * the shared OkHttp client, applies the authorized configuration, and hands the client to
 * Retrofit.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeHttpService
import com.meldalio.logbook.feature.challenges.DefaultChallengeCacheService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface ChallengesModule {
    @Binds
    fun bindsChallengeCacheService(service: DefaultChallengeCacheService): ChallengeCacheService

    /**
     * The two bindings resolve to the same object only if DefaultChallengeCacheService itself is
     * scoped; otherwise the set member and the cache service are separate instances.
     */
    @Binds
    @IntoSet
    fun bindsChallengeAppService(service: DefaultChallengeCacheService): AppService

    companion object {
        @Provides
        @Singleton
        @JvmName("providesChallengeHttpService\$logbook_android_product_logbook")
        internal fun providesChallengeHttpService(
            configuration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ChallengeHttpService {
            val okHttpClient = httpServiceFactory.sharedOkHttpClient()
            // The timeouts set here override the shared client's values for this service only.
            val builder = okHttpClient.newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
            configuration.httpServiceAuthenticator?.let {
                builder.authenticator(it)
            }
            configuration.interceptors.forEach {
                builder.addInterceptor(it)
            }
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                // Because it is added last, the logging interceptor sees each request after the
                // configuration's interceptors have changed it; RELEASE builds skip it.
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val okHttp = builder.build()

            val retrofit = Retrofit.Builder().apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                // Types that the scalars converter claims never reach this JSON converter, because
                // Retrofit asks the factories in order.
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttp)
            }.build()
            // Retrofit returns a proxy that implements ChallengeHttpService; since validateEagerly
            // is not set, annotation problems are reported when a method is first invoked.
            return retrofit.create(ChallengeHttpService::class.java)
        }
    }
}
