/*
 * Supplies the payment HTTP service and picks the in-app billing implementation for the Google
 * Play subscription feature. providesPaymentHttpService builds its own OkHttp client from the
 * factory's shared client, adds the authorized configuration's settings, and hands it to a
 * factory-configured Retrofit builder. providesInAppBilling takes that PaymentHttpService among
 * its inputs and returns a debug or production billing object depending on a feature flag.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.DebugInAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.ProductionInAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUserService
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.BillingService
import android.content.ContentResolver
import android.content.Context
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class SubscriptionGooglePlayModule {

    @UserScope
    internal fun providesPaymentHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): PaymentHttpService {
        // Payment calls get longer timeouts than the default client
        val clientBuilder = httpServiceFactory.okHttpClient.newBuilder()
        // Connect and read timeouts become 60 seconds; write and call timeouts keep the shared
        // client's values.
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout(60L, unit)
        clientBuilder.readTimeout(60L, unit)
        // The authenticator is optional; when the configuration has none, the shared client's
        // authenticator is kept.
        authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let { clientBuilder.authenticator(it) }
        // Interceptors are appended in list order after those the shared client already holds, so
        // they run after them.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        // Every build type except RELEASE also gets the factory's debug interceptors, added after
        // the configuration's ones.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            httpServiceFactory.addDebugInterceptors(clientBuilder)
        }
        clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
        // The cache is set only when caching is enabled; otherwise the shared client's cache
        // setting remains.
        if (authorizedHttpServiceConfiguration.enableCaching) {
            clientBuilder.cache(httpServiceFactory.httpCache)
        }
        val client = clientBuilder.build()
        val retrofitBuilder = Retrofit.Builder()
        httpServiceFactory.configureRetrofitBuilder(retrofitBuilder, authorizedHttpServiceConfiguration)
        // client() is applied after configureRetrofitBuilder, so this client replaces any the
        // factory set.
        retrofitBuilder.client(client)
        return retrofitBuilder.build().create(PaymentHttpService::class.java)
    }

    /**
     * Arguments the chosen branch does not take, such as contentResolver and billingService for
     * the debug path, are ignored.
     */
    fun providesInAppBilling(
        productsHttpService: ProductsHttpService,
        paymentHttpService: PaymentHttpService,
        context: Context,
        contentResolver: ContentResolver,
        buildConfig: AppBuildConfig,
        enabledFeatureProvider: EnabledFeatureProvider,
        billingService: BillingService,
        ioCoroutineScope: IoCoroutineScope,
        debugInAppBillingDeveloperPayload: String?
    ): InAppBilling {
        // With FAKE_PURCHASING on, a null debugInAppBillingDeveloperPayload makes checkNotNull
        // throw IllegalStateException here, at creation time.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.FAKE_PURCHASING)) {
            DebugInAppBilling(
                productsHttpService,
                paymentHttpService,
                context,
                buildConfig,
                ioCoroutineScope,
                checkNotNull(debugInAppBillingDeveloperPayload) { "debugInAppBillingDeveloperPayload missing. Is this a release build?" }
            )
        } else {
            ProductionInAppBilling(
                productsHttpService,
                paymentHttpService,
                context,
                contentResolver,
                buildConfig,
                billingService,
                ioCoroutineScope
            )
        }
    }

    /**
     * Bodiless mapping that offers RestoreLostPurchaseUserService wherever a UserService is
     * requested.
     */
    interface Bindings {
        fun bindRestoreLostPurchaseUserService(service: RestoreLostPurchaseUserService): UserService
    }

}
