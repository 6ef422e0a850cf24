/*
 * Dagger factory for RestoreLostPurchaseUseCase, combining a PaymentHttpService, an InAppBilling,
 * a SyncCoordinator and a coroutine DispatcherProvider. Each dependency is held as a Provider
 * until get() runs, then all four are resolved and passed to newInstance in constructor order.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing;

import javax.inject.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.subscription.googleplay.billing.network.PaymentHttpService;

import dagger.internal.Factory;

public final class RestoreLostPurchaseUseCase_Factory implements Factory<RestoreLostPurchaseUseCase> {
  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<InAppBilling> inAppBillingProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * A Provider of DispatcherProvider. get() unwraps it once to obtain the DispatcherProvider that
   * the use case receives as its last argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public RestoreLostPurchaseUseCase_Factory(
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.inAppBillingProvider = inAppBillingProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RestoreLostPurchaseUseCase get() {
    // Reads all four providers on every call, in constructor order, and builds a new use case each
    // time. No instance is cached in this factory.
    return newInstance(paymentHttpServiceProvider.get(), inAppBillingProvider.get(), syncCoordinatorProvider.get(), dispatcherProvider.get());
  }

  public static RestoreLostPurchaseUseCase_Factory create(
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only stores the providers, so a factory can be created before any billing, network or sync
    // dependency is available.
    return new RestoreLostPurchaseUseCase_Factory(paymentHttpServiceProvider, inAppBillingProvider, syncCoordinatorProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so the use case can be built without any Provider.
   */
  public static RestoreLostPurchaseUseCase newInstance(PaymentHttpService paymentHttpService,
      InAppBilling inAppBilling, SyncCoordinator syncCoordinator,
      DispatcherProvider dispatcherProvider) {
    return new RestoreLostPurchaseUseCase(paymentHttpService, inAppBilling, syncCoordinator, dispatcherProvider);
  }
}
