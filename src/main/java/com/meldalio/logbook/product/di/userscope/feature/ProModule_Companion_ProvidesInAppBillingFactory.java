/*
 * Supplies InAppBilling by handing eight dependencies to the ProModule companion: products and
 * payment HTTP services, a Context, a ContentResolver, the app build config, an
 * EnabledFeatureProvider, a BillingService and an IO coroutine scope. create() only stores the
 * eight raw providers. get() pulls each one, casts it to the expected type and calls the static
 * providesInAppBilling, which null-checks the result. The products and payment service types match
 * what the two HTTP service factories of this package return.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import android.content.ContentResolver;
import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductsHttpService;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.BillingService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ProModule_Companion_ProvidesInAppBillingFactory implements Factory {
  private final Provider productsHttpServiceProvider;

  private final Provider paymentHttpServiceProvider;

  private final Provider contextProvider;

  private final Provider contentResolverProvider;

  private final Provider buildConfigProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix for its type. It holds the
   * Provider of the EnabledFeatureProvider dependency, not the dependency itself.
   */
  private final Provider enabledFeatureProvider;

  private final Provider billingServiceProvider;

  private final Provider ioCoroutineScopeProvider;

  /**
   * Field order follows the parameter order of providesInAppBilling. Every field is a raw
   * Provider, so swapping two arguments compiles and only fails at the casts in get().
   */
  private ProModule_Companion_ProvidesInAppBillingFactory(
      Provider productsHttpServiceProvider,
      Provider paymentHttpServiceProvider,
      Provider contextProvider,
      Provider contentResolverProvider,
      Provider buildConfigProvider,
      Provider enabledFeatureProvider,
      Provider billingServiceProvider,
      Provider ioCoroutineScopeProvider) {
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
    // Arguments are evaluated left to right, so the products service is fetched first and the
    // coroutine scope last. A ClassCastException from one cast stops the later providers from
    // being read. No value is cached, so every get() call reads all eight providers again.
    return providesInAppBilling((ProductsHttpService) productsHttpServiceProvider.get(), (PaymentHttpService) paymentHttpServiceProvider.get(), (Context) contextProvider.get(), (ContentResolver) contentResolverProvider.get(), (AppBuildConfig) buildConfigProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (BillingService) billingServiceProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static ProModule_Companion_ProvidesInAppBillingFactory create(
      Provider productsHttpServiceProvider,
      Provider paymentHttpServiceProvider,
      Provider contextProvider, Provider contentResolverProvider,
      Provider buildConfigProvider,
      Provider enabledFeatureProvider,
      Provider billingServiceProvider,
      Provider ioCoroutineScopeProvider) {
    // Forwards the providers unchanged and in the same order. No provider is called and no type is
    // checked until get().
    return new ProModule_Companion_ProvidesInAppBillingFactory(productsHttpServiceProvider, paymentHttpServiceProvider, contextProvider, contentResolverProvider, buildConfigProvider, enabledFeatureProvider, billingServiceProvider, ioCoroutineScopeProvider);
  }

  public static InAppBilling providesInAppBilling(ProductsHttpService productsHttpService,
      PaymentHttpService paymentHttpService, Context context, ContentResolver contentResolver,
      AppBuildConfig buildConfig, EnabledFeatureProvider enabledFeatureProvider,
      BillingService billingService, IoCoroutineScope ioCoroutineScope) {
    // Delegates to the ProModule companion. Callers of this static method get the same Preconditions
    // as get() does.
    InAppBilling billing = ProModule.Companion.providesInAppBilling(productsHttpService, paymentHttpService, context, contentResolver, buildConfig, enabledFeatureProvider, billingService, ioCoroutineScope);
    // Throws NullPointerException if the companion returns null, so callers of get() never receive
    // a null InAppBilling.
    Preconditions.checkNotNull(billing);
    return billing;
  }
}
