/*
 * Builds GooglePlaySubscriptionsViewModel objects for dependency injection. create wraps the three
 * dependency providers, and get pulls one value from each and hands them to newInstance, which
 * calls the view model's constructor. newInstance is static, so a caller already holding the
 * dependencies can build the view model without a factory.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.purchasing.InAppBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlaySubscriptionsViewModel_Factory implements Factory<GooglePlaySubscriptionsViewModel> {
  private final Provider<InAppBilling> inAppBillingProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GooglePlaySubscriptionsViewModel_Factory(Provider<InAppBilling> inAppBillingProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.inAppBillingProvider = inAppBillingProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GooglePlaySubscriptionsViewModel get() {
    // Each call resolves all three providers and returns a new view model, passing the arguments
    // in the constructor's order: billing, sync coordinator, dispatchers.
    return newInstance(inAppBillingProvider.get(), syncCoordinatorProvider.get(), dispatcherProvider.get());
  }

  public static GooglePlaySubscriptionsViewModel_Factory create(
      Provider<InAppBilling> inAppBillingProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GooglePlaySubscriptionsViewModel_Factory(inAppBillingProvider, syncCoordinatorProvider, dispatcherProvider);
  }

  public static GooglePlaySubscriptionsViewModel newInstance(InAppBilling inAppBilling,
      SyncCoordinator syncCoordinator, DispatcherProvider dispatcherProvider) {
    // A direct constructor call with nothing cached, so repeated calls yield distinct objects.
    return new GooglePlaySubscriptionsViewModel(inAppBilling, syncCoordinator, dispatcherProvider);
  }
}
