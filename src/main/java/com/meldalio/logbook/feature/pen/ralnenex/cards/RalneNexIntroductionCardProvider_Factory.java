/*
 * Supplies RalneNexIntroductionCardProvider for dependency injection. create wraps five providers
 * covering dismissed cards, main navigation, the device store, enabled features and card refresh.
 * get resolves them in order, and newInstance calls the constructor with the values.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexIntroductionCardProvider from five held Provider values. Each get() fetches them again
 * and returns a new instance.
 */
public final class RalneNexIntroductionCardProvider_Factory implements Factory {
  private final Provider dismissedCardsStoreProvider;

  private final Provider mainNavigatorProvider;

  private final Provider deviceStoreProvider;

  private final Provider enabledFeatureProvider;

  private final Provider cardRefreshProvider;

  /**
   * Private so that instances come from create. The argument order must match create and
   * newInstance, because the compiler cannot tell the raw Provider parameters apart.
   */
  private RalneNexIntroductionCardProvider_Factory(
      Provider dismissedCardsStoreProvider,
      Provider mainNavigatorProvider, Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.cardRefreshProvider = cardRefreshProvider;
  }

  @Override
  public RalneNexIntroductionCardProvider get() {
    // Arguments are evaluated left to right. If one cast fails with ClassCastException, the later
    // providers are never asked and no card provider is built.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (MainNavigator) mainNavigatorProvider.get(), (DeviceStore) deviceStoreProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CardRefresh) cardRefreshProvider.get());
  }

  public static RalneNexIntroductionCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider mainNavigatorProvider, Provider deviceStoreProvider,
      Provider enabledFeatureProvider,
      Provider cardRefreshProvider) {
    return new RalneNexIntroductionCardProvider_Factory(dismissedCardsStoreProvider, mainNavigatorProvider, deviceStoreProvider, enabledFeatureProvider, cardRefreshProvider);
  }

  /**
   * Takes resolved values directly and does no null checks of its own before calling the
   * constructor.
   */
  public static RalneNexIntroductionCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, MainNavigator mainNavigator,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider,
      CardRefresh cardRefresh) {
    return new RalneNexIntroductionCardProvider(dismissedCardsStore, mainNavigator, deviceStore, enabledFeatureProvider, cardRefresh);
  }
}
