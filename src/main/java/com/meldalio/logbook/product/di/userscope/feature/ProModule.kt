/*
 * Binds the Pro subscription feature for a signed-in user. DefaultProStore is exposed both as
 * ProStore and as a UserService, alongside the lost-purchase restorer. The three Pro HTTP clients
 * are created once per user scope from the authorized configuration. Billing is chosen at
 * injection time between a debug and a production implementation, according to the FAKE_PURCHASING
 * feature flag.
 */
package com.meldalio.logbook.product.di.userscope.feature

import android.content.ContentResolver
import android.content.Context
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.pro.ProArgs
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pro.ProActivity
import com.meldalio.logbook.feature.pro.purchasing.ProSubscriptionFragmentsProvider
import com.meldalio.logbook.feature.pro.purchasing.SubscriptionFragmentsProvider
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.DebugInAppBilling
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.ProductionInAppBilling
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUserService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.BillingService
import com.meldalio.logbook.feature.pro.state.DefaultProStore
import com.meldalio.logbook.feature.pro.state.ProSourceHttpService
import com.meldalio.logbook.feature.pro.state.ProSourceSyncService
import com.meldalio.logbook.feature.pro.state.ProSourceSyncSubject
import com.meldalio.logbook.feature.pro.state.ProSubscriptionStorage
import com.meldalio.logbook.feature.pro.state.SharedPreferencesProSubscriptionStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface ProModule {

    @Binds
    @IntoSet
    fun bindDefaultProStoreUserService(service: DefaultProStore): UserService

    @Binds
    @IntoSet
    fun bindRestoreLostPurchaseUserService(service: RestoreLostPurchaseUserService): UserService

    @Binds
    fun bindsProSubscriptionStorage(store: SharedPreferencesProSubscriptionStorage): ProSubscriptionStorage

    @Binds
    fun bindsProSourcesSyncService(service: ProSourceSyncService): SyncService<ProSourceSyncSubject>

    @Binds
    fun bindsProSubscriptionFragmentsProvider(provider: ProSubscriptionFragmentsProvider): SubscriptionFragmentsProvider

    /**
     * DefaultProStore is reached both here and through the UserService set. Both paths yield one
     * object only if DefaultProStore is itself scoped.
     */
    @Binds
    fun bindsProStore(store: DefaultProStore): ProStore

    companion object {
        /**
         * Returns the ProActivity object itself as the destination, so callers navigate with
         * ProArgs through the Destination type.
         */
        @Provides
        fun providesProDestination(): Destination<ProArgs> = ProActivity

        /**
         * JvmName fixes the JVM method name of this internal function to the given string, instead
         * of leaving it to Kotlin's naming for internal members. The same applies to the two
         * providers below.
         */
        @Provides
        @UserScope
        @JvmName("providesProSourceHttpService\$logbook_android_product_logbook_release")
        internal fun providesProSourceHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ProSourceHttpService {
            // Uses the shared factory with the user's authorized configuration. Because the
            // provider is @UserScope, the created client is reused until the user component is
            // discarded.
            return httpServiceFactory.create<ProSourceHttpService>(authorizedHttpServiceConfiguration)
        }

        @Provides
        @UserScope
        @JvmName("providesProductsHttpService\$logbook_android_product_logbook_release")
        internal fun providesProductsHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ProductsHttpService {
            return httpServiceFactory.create<ProductsHttpService>(authorizedHttpServiceConfiguration)
        }

        @Provides
        @UserScope
        @JvmName("providesPaymentHttpService\$logbook_android_product_logbook_release")
        internal fun providesPaymentHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): PaymentHttpService {
            return httpServiceFactory.create<PaymentHttpService>(authorizedHttpServiceConfiguration)
        }

        /**
         * This provider is unscoped, so the flag is checked each time InAppBilling is injected,
         * and holders keep the variant they received even if the flag changes later. Dagger still
         * resolves every parameter before the branch runs, including contentResolver and
         * billingService, even when the debug variant ignores them.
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
            ioCoroutineScope: IoCoroutineScope,
        ): InAppBilling {
            // Example: with FAKE_PURCHASING enabled, DebugInAppBilling gets the two HTTP services,
            // the context, the build config and the IO scope. Otherwise, ProductionInAppBilling
            // additionally receives the ContentResolver and the BillingService.
            return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.FAKE_PURCHASING)) {
                DebugInAppBilling(
                    productsHttpService,
                    paymentHttpService,
                    context,
                    buildConfig,
                    ioCoroutineScope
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
    }
}
