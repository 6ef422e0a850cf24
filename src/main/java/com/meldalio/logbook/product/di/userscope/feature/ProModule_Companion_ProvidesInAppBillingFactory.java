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

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Assembles InAppBilling from two HTTP services, Context, ContentResolver, build config, enabled
 * features, BillingService and an IO coroutine scope. All eight providers are resolved again on
 * every get().
 */
public final class ProModule_Companion_ProvidesInAppBillingFactory implements Factory {
  private final Provider2 productsHttpServiceProvider;

  private final Provider2 paymentHttpServiceProvider;

  private final Provider2 contextProvider;

  private final Provider2 contentResolverProvider;

  private final Provider2 buildConfigProvider;

  private final Provider2 enabledFeatureProvider;

  private final Provider2 billingServiceProvider;

  private final Provider2 ioCoroutineScopeProvider;

  /**
   * Field order follows the parameter order of providesInAppBilling. Every field is a raw
   * Provider2, so swapping two arguments compiles and only fails at the casts in get().
   */
  private ProModule_Companion_ProvidesInAppBillingFactory(
      Provider2 productsHttpServiceProvider,
      Provider2 paymentHttpServiceProvider,
      Provider2 contextProvider,
      Provider2 contentResolverProvider,
      Provider2 buildConfigProvider,
      Provider2 enabledFeatureProvider,
      Provider2 billingServiceProvider,
      Provider2 ioCoroutineScopeProvider) {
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
    // Providers are called left to right: productsHttpService first and ioCoroutineScope last. A
    // provider returning the wrong type throws a ClassCastException at its cast, and the providers
    // before it have already run.
    return providesInAppBilling((ProductsHttpService) productsHttpServiceProvider.get(), (PaymentHttpService) paymentHttpServiceProvider.get(), (Context) contextProvider.get(), (ContentResolver) contentResolverProvider.get(), (AppBuildConfig) buildConfigProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (BillingService) billingServiceProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get());
  }

  public static ProModule_Companion_ProvidesInAppBillingFactory create(
      Provider2 productsHttpServiceProvider,
      Provider2 paymentHttpServiceProvider,
      Provider2 contextProvider, Provider2 contentResolverProvider,
      Provider2 buildConfigProvider,
      Provider2 enabledFeatureProvider,
      Provider2 billingServiceProvider,
      Provider2 ioCoroutineScopeProvider) {
    return new ProModule_Companion_ProvidesInAppBillingFactory(productsHttpServiceProvider, paymentHttpServiceProvider, contextProvider, contentResolverProvider, buildConfigProvider, enabledFeatureProvider, billingServiceProvider, ioCoroutineScopeProvider);
  }

  public static InAppBilling providesInAppBilling(ProductsHttpService productsHttpService,
      PaymentHttpService paymentHttpService, Context context, ContentResolver contentResolver,
      AppBuildConfig buildConfig, EnabledFeatureProvider enabledFeatureProvider,
      BillingService billingService, IoCoroutineScope ioCoroutineScope) {
    // Delegates to the ProModule companion. Callers of this static method get the same NullCheck
    // as get() does.
    InAppBilling billing = ProModule.Companion.providesInAppBilling(productsHttpService, paymentHttpService, context, contentResolver, buildConfig, enabledFeatureProvider, billingService, ioCoroutineScope);
    NullCheck.checkNotNull(billing);
    return billing;
  }
}
