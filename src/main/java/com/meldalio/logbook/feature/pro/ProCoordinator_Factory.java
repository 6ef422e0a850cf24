package com.meldalio.logbook.feature.pro;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.pro.HasPlayStoreSubscriptionUseCase;
import com.meldalio.logbook.common.pro.ProStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds ProCoordinator from the ask-support navigator, connectivity state, the Play Store
 * subscription check and the pro store.
 */
public final class ProCoordinator_Factory implements d_2<ProCoordinator> {
  private final g_2<AskSupportNavigator> askSupportNavigatorProvider;

  private final g_2<ConnectivityStateProvider> connectivityStateProvider;

  private final g_2<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider;

  private final g_2<ProStore> proStoreProvider;

  private ProCoordinator_Factory(g_2<AskSupportNavigator> askSupportNavigatorProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider,
      g_2<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider,
      g_2<ProStore> proStoreProvider) {
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.hasPlayStoreSubscriptionProvider = hasPlayStoreSubscriptionProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public ProCoordinator get() {
    // Every get() constructs a new ProCoordinator. The field named connectivityStateProvider is
    // not passed on itself; the value returned by its get() fills the second parameter.
    return newInstance(askSupportNavigatorProvider.get(), connectivityStateProvider.get(), hasPlayStoreSubscriptionProvider.get(), proStoreProvider.get());
  }

  public static ProCoordinator_Factory create(
      g_2<AskSupportNavigator> askSupportNavigatorProvider,
      g_2<ConnectivityStateProvider> connectivityStateProvider,
      g_2<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider,
      g_2<ProStore> proStoreProvider) {
    return new ProCoordinator_Factory(askSupportNavigatorProvider, connectivityStateProvider, hasPlayStoreSubscriptionProvider, proStoreProvider);
  }

  /**
   * Static path for building the coordinator from dependencies that are already resolved. The
   * argument order must match the constructor.
   */
  public static ProCoordinator newInstance(AskSupportNavigator askSupportNavigator,
      ConnectivityStateProvider connectivityStateProvider,
      HasPlayStoreSubscriptionUseCase hasPlayStoreSubscriptionUseCase, ProStore proStore) {
    return new ProCoordinator(askSupportNavigator, connectivityStateProvider, hasPlayStoreSubscriptionUseCase, proStore);
  }
}
