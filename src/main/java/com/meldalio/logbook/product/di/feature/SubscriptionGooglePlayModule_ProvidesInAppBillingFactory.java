/*
 * Supplies InAppBilling to Dagger by calling providesInAppBilling on a held
 * SubscriptionGooglePlayModule. The factory stores the module plus nine providers: the products
 * and payment HTTP services, the Android Context and ContentResolver, the build config, the
 * enabled-feature lookup, the billing service, an IO coroutine scope and a String payload. Each
 * get() resolves all nine providers in one pass and forwards them, in the module method's
 * parameter order, to the static providesInAppBilling. That method calls the module and rejects a
 * null result. The static method can also be called directly with already-built dependencies,
 * which bypasses the providers.
 */
package com.meldalio.logbook.product.di.feature;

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
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class SubscriptionGooglePlayModule_ProvidesInAppBillingFactory implements Factory<InAppBilling> {
  /**
   * Held for the factory's lifetime, so every InAppBilling built here comes from this same module
   * object.
   */
  private final SubscriptionGooglePlayModule module;

  private final Provider<ProductsHttpService> productsHttpServiceProvider;

  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * This provider is typed only as String, so the compiler cannot catch a swap with another String
   * provider in this position. The constructor argument must go to this field.
   */
  private final Provider<String> debugInAppBillingDeveloperPayloadProvider;

  public SubscriptionGooglePlayModule_ProvidesInAppBillingFactory(SubscriptionGooglePlayModule module,
      Provider<ProductsHttpService> productsHttpServiceProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<String> debugInAppBillingDeveloperPayloadProvider) {
    this.module = module;
    this.productsHttpServiceProvider = productsHttpServiceProvider;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.debugInAppBillingDeveloperPayloadProvider = debugInAppBillingDeveloperPayloadProvider;
  }

  @Override
  public InAppBilling get() {
    // All nine providers are resolved before the module method runs, left to right. An exception
    // from any provider therefore stops the call before an InAppBilling is created.
    return providesInAppBilling(module, productsHttpServiceProvider.get(), paymentHttpServiceProvider.get(), contextProvider.get(), contentResolverProvider.get(), buildConfigProvider.get(), enabledFeatureProvider.get(), billingServiceProvider.get(), ioCoroutineScopeProvider.get(), debugInAppBillingDeveloperPayloadProvider.get());
  }

  public static SubscriptionGooglePlayModule_ProvidesInAppBillingFactory create(
      SubscriptionGooglePlayModule module,
      Provider<ProductsHttpService> productsHttpServiceProvider,
      Provider<PaymentHttpService> paymentHttpServiceProvider, Provider<Context> contextProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<String> debugInAppBillingDeveloperPayloadProvider) {
    return new SubscriptionGooglePlayModule_ProvidesInAppBillingFactory(module, productsHttpServiceProvider, paymentHttpServiceProvider, contextProvider, contentResolverProvider, buildConfigProvider, enabledFeatureProvider, billingServiceProvider, ioCoroutineScopeProvider, debugInAppBillingDeveloperPayloadProvider);
  }

  /**
   * The parameters mirror the module method one to one and are passed by position. The order here
   * must stay aligned with both get() and the module method, or values reach the wrong parameters
   * wherever the types allow it.
   */
  public static InAppBilling providesInAppBilling(SubscriptionGooglePlayModule instance,
      ProductsHttpService productsHttpService, PaymentHttpService paymentHttpService,
      Context context, ContentResolver contentResolver, AppBuildConfig buildConfig,
      EnabledFeatureProvider enabledFeatureProvider, BillingService billingService,
      IoCoroutineScope ioCoroutineScope, String debugInAppBillingDeveloperPayload) {
    // Delegates the whole construction to the module. This method only forwards arguments, so the
    // choice of what the InAppBilling is built from rests with the module.
    InAppBilling inAppBilling = instance.providesInAppBilling(productsHttpService, paymentHttpService, context, contentResolver, buildConfig, enabledFeatureProvider, billingService, ioCoroutineScope, debugInAppBillingDeveloperPayload);
    // Throws NullPointerException if the module returned null, so get() yields a non-null
    // InAppBilling or fails.
    Preconditions.checkNotNullFromProvides(inAppBilling);
    return inAppBilling;
  }
}
