/*
 * Builds PurchasingViewModel instances for Dagger from a GooglePlaySubscriptionsVisibility and a
 * SyncCoordinator. create wraps the two Providers in a factory, and get pulls one value from each
 * and passes them to newInstance, which calls the view-model constructor in that argument order.
 */
package com.meldalio.logbook.feature.purchasing.ui;

import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions.GooglePlaySubscriptionsVisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasingViewModel_Factory implements Factory<PurchasingViewModel> {
  private final Provider<GooglePlaySubscriptionsVisibility> googlePlaySubscriptionsVisibilityProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public PurchasingViewModel_Factory(
      Provider<GooglePlaySubscriptionsVisibility> googlePlaySubscriptionsVisibilityProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.googlePlaySubscriptionsVisibilityProvider = googlePlaySubscriptionsVisibilityProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public PurchasingViewModel get() {
    return newInstance(googlePlaySubscriptionsVisibilityProvider.get(), syncCoordinatorProvider.get());
  }

  public static PurchasingViewModel_Factory create(
      Provider<GooglePlaySubscriptionsVisibility> googlePlaySubscriptionsVisibilityProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new PurchasingViewModel_Factory(googlePlaySubscriptionsVisibilityProvider, syncCoordinatorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without Providers.
   */
  public static PurchasingViewModel newInstance(
      GooglePlaySubscriptionsVisibility googlePlaySubscriptionsVisibility,
      SyncCoordinator syncCoordinator) {
    return new PurchasingViewModel(googlePlaySubscriptionsVisibility, syncCoordinator);
  }
}
