/*
 * Builds RestoreLostPurchaseUseCase objects for Dagger from four providers: the payment HTTP
 * service, in-app billing, the sync coordinator and a coroutine dispatcher provider. create() only
 * keeps the providers; get() resolves all four on each call, in that order, and passes them to
 * newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestoreLostPurchaseUseCase_Factory implements Factory {
  private final Provider paymentHttpServiceProvider;

  /**
   * Yields InAppBilling, which lives in this package and so needs no import.
   */
  private final Provider inAppBillingProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider dispatcherProvider;

  /**
   * All four parameters are raw Provider, so the compiler cannot catch a swapped argument; it
   * shows up as ClassCastException in get().
   */
  private RestoreLostPurchaseUseCase_Factory(
      Provider paymentHttpServiceProvider,
      Provider inAppBillingProvider,
      Provider syncCoordinatorProvider,
      Provider dispatcherProvider) {
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.inAppBillingProvider = inAppBillingProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RestoreLostPurchaseUseCase_Factory create(
      Provider paymentHttpServiceProvider,
      Provider inAppBillingProvider,
      Provider syncCoordinatorProvider,
      Provider dispatcherProvider) {
    return new RestoreLostPurchaseUseCase_Factory(paymentHttpServiceProvider, inAppBillingProvider, syncCoordinatorProvider, dispatcherProvider);
  }

  public static RestoreLostPurchaseUseCase newInstance(PaymentHttpService paymentHttpService,
      InAppBilling inAppBilling, SyncCoordinator syncCoordinator,
      DispatcherProvider dispatcherProvider) {
    return new RestoreLostPurchaseUseCase(paymentHttpService, inAppBilling, syncCoordinator, dispatcherProvider);
  }

  @Override
  public RestoreLostPurchaseUseCase get() {
    // Each get() asks every provider again, so whether dependencies are shared between use cases
    // depends on how their bindings are scoped, not on this factory.
    return newInstance((PaymentHttpService) paymentHttpServiceProvider.get(), (InAppBilling) inAppBillingProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }
}
