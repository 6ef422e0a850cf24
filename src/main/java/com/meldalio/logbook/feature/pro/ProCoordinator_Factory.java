/*
 * Builds ProCoordinator instances for Dagger from four providers: a support navigator, a
 * connectivity state provider, a Play Store subscription check and the pro store. get reads all
 * four providers at call time and hands the values to newInstance, which always constructs a new
 * coordinator. create assembles the factory from providers, while newInstance lets callers with
 * ready values skip providers entirely.
 */
package com.meldalio.logbook.feature.pro;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.pro.HasPlayStoreSubscriptionUseCase;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProCoordinator_Factory implements Factory<ProCoordinator> {
  private final Provider<AskSupportNavigator> askSupportNavigatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Supplies a HasPlayStoreSubscriptionUseCase. The field name drops the UseCase suffix, so match
   * on the type when wiring.
   */
  private final Provider<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider;

  private final Provider<ProStore> proStoreProvider;

  private ProCoordinator_Factory(Provider<AskSupportNavigator> askSupportNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider,
      Provider<ProStore> proStoreProvider) {
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.hasPlayStoreSubscriptionProvider = hasPlayStoreSubscriptionProvider;
    this.proStoreProvider = proStoreProvider;
  }

  @Override
  public ProCoordinator get() {
    // Providers are read in constructor-argument order. An exception from any get stops
    // construction before the coordinator exists.
    return newInstance(askSupportNavigatorProvider.get(), connectivityStateProvider.get(), hasPlayStoreSubscriptionProvider.get(), proStoreProvider.get());
  }

  public static ProCoordinator_Factory create(
      Provider<AskSupportNavigator> askSupportNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<HasPlayStoreSubscriptionUseCase> hasPlayStoreSubscriptionProvider,
      Provider<ProStore> proStoreProvider) {
    return new ProCoordinator_Factory(askSupportNavigatorProvider, connectivityStateProvider, hasPlayStoreSubscriptionProvider, proStoreProvider);
  }

  /**
   * The parameter order must match the ProCoordinator constructor, and get relies on that same
   * order. Null arguments are passed through unchecked.
   */
  public static ProCoordinator newInstance(AskSupportNavigator askSupportNavigator,
      ConnectivityStateProvider connectivityStateProvider,
      HasPlayStoreSubscriptionUseCase hasPlayStoreSubscriptionUseCase, ProStore proStore) {
    return new ProCoordinator(askSupportNavigator, connectivityStateProvider, hasPlayStoreSubscriptionUseCase, proStore);
  }
}
