/*
 * Assembles InAppBilling from eight dependencies: client info, the payment HTTP service, a
 * Context, a ContentResolver, a SchedulerProvider, the AppBuildConfig, the EnabledFeatureStore and
 * a BillingService. The constructor and create only store the module and the eight providers.
 * get() resolves each one and passes them, in that fixed order, to the static
 * providesInAppBilling, which calls the module and throws NullPointerException on a null result.
 * Callers that already hold all eight objects can call providesInAppBilling directly and skip the
 * providers.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.ContentResolver;
import android.content.Context;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.feature.purchasing.InAppBilling;
import com.meldalio.logbook.feature.purchasing.billing.BillingService;
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvidesInAppBillingFactory implements Factory<InAppBilling> {
  private final PurchasingModule module;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  /**
   * The Context and the ContentResolver come from separate providers, so nothing here ties the
   * resolver to the resolved Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * This field is a Provider of SchedulerProvider despite its name. get() calls it once to obtain
   * the SchedulerProvider that is passed on, so the two levels are easy to confuse.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<BillingService> billingServiceProvider;

  public PurchasingModule_ProvidesInAppBillingFactory(PurchasingModule module,
      Provider<ClientInfo> clientInfoProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.clientInfoProvider = clientInfoProvider;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.schedulerProvider = schedulerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public InAppBilling get() {
    // Resolution runs left to right: client info, payment service, Context, ContentResolver,
    // schedulers, build config, feature store, then billing service. If any provider throws, the
    // ones after it and the module call are skipped.
    return providesInAppBilling(module, clientInfoProvider.get(), paymentHttpServiceProvider.get(), contextProvider.get(), contentResolverProvider.get(), schedulerProvider.get(), buildConfigProvider.get(), enabledFeatureStoreProvider.get(), billingServiceProvider.get());
  }

  public static PurchasingModule_ProvidesInAppBillingFactory create(PurchasingModule module,
      Provider<ClientInfo> clientInfoProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<BillingService> billingServiceProvider) {
    return new PurchasingModule_ProvidesInAppBillingFactory(module, clientInfoProvider, paymentHttpServiceProvider, contextProvider, contentResolverProvider, schedulerProvider, buildConfigProvider, enabledFeatureStoreProvider, billingServiceProvider);
  }

  /**
   * Here the parameter named schedulerProvider is the resolved SchedulerProvider, not the Provider
   * field with the same name.
   */
  public static InAppBilling providesInAppBilling(PurchasingModule instance, ClientInfo clientInfo,
      PaymentHttpService paymentHttpService, Context context, ContentResolver contentResolver,
      SchedulerProvider schedulerProvider, AppBuildConfig buildConfig,
      EnabledFeatureStore enabledFeatureStore, BillingService billingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesInAppBilling(clientInfo, paymentHttpService, context, contentResolver, schedulerProvider, buildConfig, enabledFeatureStore, billingService));
  }
}
