/*
 * Gives Dagger a navigator binding and builds one Retrofit client for the bolus calculator
 * activation HTTP interface. The provider copies the shared OkHttp client and sets 60-second read
 * and connect timeouts. It then adds the authorized configuration's authenticator, interceptors,
 * redirect and cache choices, and wraps the client in Retrofit with scalar and JSON converters. As
 * a @Singleton, this work runs once per owning component.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.crossmodulenavigation.BolusCalculatorActivationNavigator
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.boluscalculator.activation.ActivityBolusCalculatorActivationNavigator
import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal interface BolusCalculatorActivationModule {
    /**
     * Callers that ask for BolusCalculatorActivationNavigator receive
     * ActivityBolusCalculatorActivationNavigator, so Dagger must be able to construct that class
     * itself.
     */
    @Binds
    fun bindsBolusCalculatorActivationNavigator(navigator: ActivityBolusCalculatorActivationNavigator): BolusCalculatorActivationNavigator

    companion object {
        @Provides
        @Singleton
        fun providesBolusCalculatorActivationHttpService(
            configuration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): BolusCalculatorActivationHttpService {
            val okHttpClient = httpServiceFactory.sharedOkHttpClient()
            // newBuilder starts from the shared client's settings and pools, so the changes below
            // apply only to this service and leave the shared client untouched.
            val builder = okHttpClient.newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
            // A null authenticator leaves in place whatever authenticator the shared client
            // already had.
            configuration.httpServiceAuthenticator?.let {
                builder.authenticator(it)
            }
            configuration.interceptors.forEach {
                builder.addInterceptor(it)
            }
            // Every build type except RELEASE also logs traffic; because this logger is added
            // after the configuration interceptors, it sees requests as they changed them.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val okHttp = builder.build()

            val retrofit = Retrofit.Builder().apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                // Retrofit tries converters in the order they are added, so the scalars converter
                // handles String and primitive bodies before the JSON one sees them.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttp)
            }.build()
            return retrofit.create(BolusCalculatorActivationHttpService::class.java)
        }
    }
}
