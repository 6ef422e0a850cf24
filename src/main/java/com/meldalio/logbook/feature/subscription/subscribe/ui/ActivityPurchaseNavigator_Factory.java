/*
 * Builds ActivityPurchaseNavigator instances for Dagger. get() pulls a CurrentActivityProvider and
 * a ConnectivityStateProvider from the two stored providers and passes them to newInstance, which
 * calls the constructor. The public constructor and create only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPurchaseNavigator_Factory implements Factory<ActivityPurchaseNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  @Override
  public ActivityPurchaseNavigator get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(currentActivityProvider.get(), connectivityStateProvider.get());
  }

  public ActivityPurchaseNavigator_Factory(Provider<CurrentActivityProvider> provider,
      Provider<ConnectivityStateProvider> provider2) {
    this.currentActivityProvider = provider;
    this.connectivityStateProvider = provider2;
  }

  public static ActivityPurchaseNavigator_Factory create(Provider<CurrentActivityProvider> provider,
      Provider<ConnectivityStateProvider> provider2) {
    return new ActivityPurchaseNavigator_Factory(provider, provider2);
  }

  public static ActivityPurchaseNavigator newInstance(CurrentActivityProvider currentActivityProvider,
      ConnectivityStateProvider connectivityStateProvider) {
    return new ActivityPurchaseNavigator(currentActivityProvider, connectivityStateProvider);
  }
}
