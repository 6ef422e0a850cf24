/*
 * Supplies the Google Play billing graph: it picks a debug or production InAppBilling from a
 * feature flag, builds a singleton Retrofit PaymentHttpService on a client derived from the shared
 * OkHttp client, and adds RestoreLostPurchaseAppService to the AppService set. Because the module
 * takes a constructor argument, an instance must be handed in when the owning component is built.
 * The developer payload it holds is read only on the fake-purchasing path. The nested Bindings
 * module is pulled in through includes, so installing this module also installs that set
 * contribution.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.ContentResolver
import android.content.Context
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.DebugInAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.ProductionInAppBilling
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseAppService
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.BillingService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(
    includes = [
        SubscriptionGooglePlayModule.Bindings::class
    ]
)
/**
 * A null debugInAppBillingDeveloperPayload is tolerated only while FAKE_PURCHASING is off; with
 * the flag on, providesInAppBilling throws.
 */
class SubscriptionGooglePlayModule(
    private val debugInAppBillingDeveloperPayload : String?
) {

    /**
     * Not scoped, so the flag is read and a new InAppBilling is constructed each time one is
     * injected.
     */
    @Provides
    fun providesInAppBilling(
        productsHttpService: ProductsHttpService,
        paymentHttpService: PaymentHttpService,
        context: Context,
        contentResolver: ContentResolver,
        buildConfig: AppBuildConfig,
        enabledFeatureProvider: EnabledFeatureProvider,
        billingService: BillingService,
        ioCoroutineScope: IoCoroutineScope
    ): InAppBilling {

        // With FAKE_PURCHASING on, the debug billing is built without ContentResolver or
        // BillingService; a null payload makes error() throw IllegalStateException, so injection
        // fails instead of yielding a debug billing with no payload.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.FAKE_PURCHASING)) {
            DebugInAppBilling(
                productsHttpService,
                paymentHttpService,
                context,
                buildConfig,
                ioCoroutineScope,
                debugInAppBillingDeveloperPayload
                    ?: error("debugInAppBillingDeveloperPayload missing. Is this a release build?")
            )
        } else {
            // The production path additionally passes contentResolver and billingService, and
            // never reads the developer payload.
            ProductionInAppBilling(
                productsHttpService,
                paymentHttpService,
                context,
                contentResolver,
                buildConfig,
                billingService,
                ioCoroutineScope,
            )
        }
    }

    /**
     * Singleton, so the OkHttp client and Retrofit proxy are built once per owning component and
     * shared by every PaymentHttpService consumer.
     */
    @Provides
    @Singleton
    internal fun providesPaymentHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): PaymentHttpService {
        // newBuilder() starts from the shared client's settings and, in OkHttp, shares its
        // connection pool and dispatcher; changes made below apply only to this derived client.
        val okHttpBuilder = httpServiceFactory.sharedOkHttpClient().newBuilder()

        // Payment calls get 60-second read and connect timeouts; other timeouts keep the shared
        // client's values.
        okHttpBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpBuilder.connectTimeout(60L, TimeUnit.SECONDS)

        // The authenticator is optional; when it is null the shared client's authenticator stays
        // in place.
        if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
            okHttpBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator!!)
        }

        // Configured interceptors are appended in list order after any already on the shared
        // client, and OkHttp runs application interceptors in the order they were added.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            okHttpBuilder.addInterceptor(interceptor)
        }

        // Outside RELEASE builds the monitoring logging interceptor is added last, so it sees each
        // request after the configured interceptors have changed it.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            okHttpBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }

        // The redirect policy comes from the configuration, overriding the shared client's
        // setting.
        okHttpBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

        // Caching is opt-in: the shared cache is attached only when enableCaching is true, and
        // otherwise the shared client's cache setting carries over.
        if (authorizedHttpServiceConfiguration.enableCaching) {
            okHttpBuilder.cache(httpServiceFactory.httpCache)
        }

        val okHttp: OkHttpClient = okHttpBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        // Retrofit's build() requires a base URL, so baseUrlPlaceholder is set here.
        retrofitBuilder.baseUrl(httpServiceFactory.baseUrlPlaceholder)
        // Retrofit asks converter factories in the order they were added, so String and primitive
        // types go through the scalars converter before the JSON converter sees them.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
        // Retrofit consults added call adapters before its built-in ones, so this factory gets the
        // first chance to adapt each service method.
        retrofitBuilder.addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        retrofitBuilder.client(okHttp)

        // create() returns a proxy implementing PaymentHttpService whose calls run on the client
        // configured above.
        return retrofitBuilder.build().create(PaymentHttpService::class.java)
    }

    @Module
    interface Bindings {
        @Binds
        @IntoSet
        fun bindRestoreLostPurchaseAppService(service: RestoreLostPurchaseAppService): AppService
    }
}
