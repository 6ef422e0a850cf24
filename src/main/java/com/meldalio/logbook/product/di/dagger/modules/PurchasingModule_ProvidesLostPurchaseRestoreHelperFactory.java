/*
 * Supplies a LostPurchaseRestoreHelper for injection by delegating to PurchasingModule's provider
 * method. The constructor and create only store the module and four dependency providers. Each
 * get() call then pulls a value from every provider and passes them, in a fixed order, through the
 * static helper, which rejects a null result from the module.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.purchasing.InAppBilling;
import com.meldalio.logbook.feature.purchasing.LostPurchaseRestoreHelper;
import com.meldalio.logbook.feature.purchasing.network.PaymentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasingModule_ProvidesLostPurchaseRestoreHelperFactory implements Factory<LostPurchaseRestoreHelper> {
  private final PurchasingModule module;

  private final Provider<PaymentHttpService> paymentHttpServiceProvider;

  private final Provider<InAppBilling> inAppBillingProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public PurchasingModule_ProvidesLostPurchaseRestoreHelperFactory(PurchasingModule module,
      Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.module = module;
    this.paymentHttpServiceProvider = paymentHttpServiceProvider;
    this.inAppBillingProvider = inAppBillingProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * No result is cached here, so any sharing of one helper between callers depends on scoping
   * applied outside this factory. Java evaluates arguments left to right, so the payment service
   * is fetched first, then billing, schedulers and the sync coordinator. A provider that throws
   * stops the later ones from being asked.
   */
  @Override
  public LostPurchaseRestoreHelper get() {
    return providesLostPurchaseRestoreHelper(module, paymentHttpServiceProvider.get(), inAppBillingProvider.get(), schedulerProvider.get(), syncCoordinatorProvider.get());
  }

  public static PurchasingModule_ProvidesLostPurchaseRestoreHelperFactory create(
      PurchasingModule module, Provider<PaymentHttpService> paymentHttpServiceProvider,
      Provider<InAppBilling> inAppBillingProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new PurchasingModule_ProvidesLostPurchaseRestoreHelperFactory(module, paymentHttpServiceProvider, inAppBillingProvider, schedulerProvider, syncCoordinatorProvider);
  }

  public static LostPurchaseRestoreHelper providesLostPurchaseRestoreHelper(
      PurchasingModule instance, PaymentHttpService paymentHttpService,
      InAppBilling inAppBilling, SchedulerProvider schedulerProvider,
      SyncCoordinator syncCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injection site. The static form lets callers that already hold
    // the four dependencies skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.providesLostPurchaseRestoreHelper(paymentHttpService, inAppBilling, schedulerProvider, syncCoordinator));
  }
}
