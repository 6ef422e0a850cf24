/*
 * Produces a RestoreLostPurchaseUseCase by calling an instance method on the
 * SubscriptionGooglePlayModule that this factory holds. The module object is passed in directly at
 * construction. The payment HTTP service, in-app billing, sync coordinator and IO coroutine scope
 * come from providers, and each get looks them up again in that order. Callers that already hold
 * the module and all four dependencies can call the static providesRestoreLostPurchaseUseCase and
 * skip the providers.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase;
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionGooglePlayModule_ProvidesRestoreLostPurchaseUseCaseFactory implements Factory<RestoreLostPurchaseUseCase> {
  /**
   * Unlike the other fields, this is a concrete module instance rather than a provider, because
   * providesRestoreLostPurchaseUseCase is called on this object and not statically.
   */
  private final SubscriptionGooglePlayModule module;

  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<InAppBilling> inAppBillingProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public SubscriptionGooglePlayModule_ProvidesRestoreLostPurchaseUseCaseFactory(
      SubscriptionGooglePlayModule module, Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.module = module;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.inAppBillingProvider = inAppBillingProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public RestoreLostPurchaseUseCase get() {
    // Every get asks all four providers for a value before calling the module method, and the
    // resulting use case is not cached here, so repeated calls build repeated instances.
    return providesRestoreLostPurchaseUseCase(module, paymentHttpServiceProvider.get(), inAppBillingProvider.get(), syncCoordinatorProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static SubscriptionGooglePlayModule_ProvidesRestoreLostPurchaseUseCaseFactory create(
      SubscriptionGooglePlayModule module, Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new SubscriptionGooglePlayModule_ProvidesRestoreLostPurchaseUseCaseFactory(module, paymentHttpServiceProvider, inAppBillingProvider, syncCoordinatorProvider, ioCoroutineScopeProvider);
  }

  public static RestoreLostPurchaseUseCase providesRestoreLostPurchaseUseCase(
      SubscriptionGooglePlayModule module, PaymentHttpService paymentHttpService,
      InAppBilling inAppBilling, SyncCoordinator syncCoordinator, IoCoroutineScope ioCoroutineScope) {
    // A null return from the module method becomes a NullPointerException through
    // checkNotNullFromProvides instead of being handed back to the caller.
    return Preconditions.checkNotNullFromProvides(module.providesRestoreLostPurchaseUseCase(paymentHttpService, inAppBilling, syncCoordinator, ioCoroutineScope));
  }
}
