/*
 * Supplies InAppBilling by calling providesInAppBilling on a SubscriptionGooglePlayModule instance
 * with eight dependencies. The dependencies are a products service, a payment service, a Context,
 * a ContentResolver, the build config, an enabled-feature source, a BillingService and an
 * IoCoroutineScope. Unlike the companion-based factories, this one holds the module object itself,
 * fixed at construction, while the eight dependencies are fetched from providers on each get. The
 * static providesInAppBilling takes the module as an explicit first argument, makes it the
 * receiver of the call, and rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.ContentResolver;
import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService;
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService;
import com.meldalio.logbook.feature.subscription.googleplay.billing.service.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionGooglePlayModule_ProvidesInAppBillingFactory implements Factory<InAppBilling> {
  /**
   * The module is stored as a plain object, not a Provider, so every get call goes through this
   * same instance. It is the receiver of providesInAppBilling, not an argument to it.
   */
  private final SubscriptionGooglePlayModule module;

  private final Provider<ProductsHttpService> productsHttpServiceProvider;

  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  /**
   * The field name omits the Provider suffix the others carry, but it still holds a Provider that
   * is resolved at each get.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public SubscriptionGooglePlayModule_ProvidesInAppBillingFactory(
      SubscriptionGooglePlayModule module,
      Provider<ProductsHttpService> productsHttpServiceProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.module = module;
    this.productsHttpServiceProvider = productsHttpServiceProvider;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public InAppBilling get() {
    // Arguments are evaluated left to right, so the eight providers are queried in the order
    // shown. A provider that throws stops the remaining ones and the module call. Nothing is
    // cached, so each call asks the module for a fresh result.
    return providesInAppBilling(module, productsHttpServiceProvider.get(), paymentHttpServiceProvider.get(), contextProvider.get(), contentResolverProvider.get(), buildConfigProvider.get(), enabledFeatureProvider.get(), billingServiceProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static SubscriptionGooglePlayModule_ProvidesInAppBillingFactory create(
      SubscriptionGooglePlayModule module,
      Provider<ProductsHttpService> productsHttpServiceProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // create and the constructor take the same nine parameters in the same order. A change to the
    // module method's parameter list must be reflected in both and in get.
    return new SubscriptionGooglePlayModule_ProvidesInAppBillingFactory(module, productsHttpServiceProvider, paymentHttpServiceProvider, contextProvider, contentResolverProvider, buildConfigProvider, enabledFeatureProvider, billingServiceProvider, ioCoroutineScopeProvider);
  }

  public static InAppBilling providesInAppBilling(SubscriptionGooglePlayModule instance,
      ProductsHttpService productsHttpService, PaymentHttpService paymentHttpService,
      Context context, ContentResolver contentResolver, AppBuildConfig buildConfig,
      EnabledFeatureProvider enabledFeatureProvider, BillingService billingService,
      IoCoroutineScope ioCoroutineScope) {
    // A null from the module's providesInAppBilling causes checkNotNullFromProvides to throw a
    // NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppBilling(productsHttpService, paymentHttpService, context, contentResolver, buildConfig, enabledFeatureProvider, billingService, ioCoroutineScope));
  }
}
